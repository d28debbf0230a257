/* Stand-in for a CameraX holder of a camera2 CaptureCallback; compile-only: no job reaches it. */
package app.vision;

public class CaptureBridge {
    public android.hardware.camera2.CameraCaptureSession.CaptureCallback callback;
}
