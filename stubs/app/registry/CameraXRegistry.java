package app.registry;

public class CameraXRegistry {
    public static Object cameraProvider;
    public static <T> T setMode(Object... args) { throw new UnsupportedOperationException(); }
    public Object lock = new Object();
    public java.util.Map entries;
    public static <T> T bindUseCases(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T register(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T unbindAll(Object... args) { throw new UnsupportedOperationException(); }
}
