package app.cameraconfig;

public class MutableOptions {
    public static <T> T from(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T set(Object... args) { throw new UnsupportedOperationException(); }
}
