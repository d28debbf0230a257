package app.cameraconfig;

public class CameraControlImpl {
    public static <T> T enableTorch(Object... args) { throw new UnsupportedOperationException(); }
}
