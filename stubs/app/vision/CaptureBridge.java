package app.vision;

public class CaptureBridge {
    public android.hardware.camera2.CameraCaptureSession.CaptureCallback callback;
}
