package app.vision;

public class CameraXCore {
    public app.vision.StateHolder stateHolder;
}
