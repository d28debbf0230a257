package app.core;

public class CameraError {
    public static <T> T getMessage(Object... args) { throw new UnsupportedOperationException(); }
}
