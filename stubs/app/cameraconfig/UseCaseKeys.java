package app.cameraconfig;

public class UseCaseKeys {
    public static <T> T validate(Object... args) { throw new UnsupportedOperationException(); }
    public static Object TARGET_RESOLUTION;
    public static Object RESOLUTION_SELECTOR;
}
