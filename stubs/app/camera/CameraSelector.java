package app.camera;

public class CameraSelector {
    public CameraSelector(Object... args) { }
}
