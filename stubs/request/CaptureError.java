package request;

public class CaptureError {
    public CaptureError(Object... args) { }
}
