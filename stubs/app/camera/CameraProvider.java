package app.camera;

public class CameraProvider {
    public app.vision.CameraXCore core;
}
