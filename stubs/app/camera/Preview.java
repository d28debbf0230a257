package app.camera;

public class Preview extends UseCase {
    public Preview(Object... args) { }
    public static Object defaultMode;
    public static Object DEFAULT_MODE;
    public static <T> T setSurfaceProvider(Object... args) { throw new UnsupportedOperationException(); }
}
