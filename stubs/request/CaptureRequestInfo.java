package request;

public class CaptureRequestInfo {
    public static Object requestId;
}
