package cameraimpl;

public class CaptureResultInfo {
    public static <T> T getAfState(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T getAeState(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T getAwbState(Object... args) { throw new UnsupportedOperationException(); }
}
