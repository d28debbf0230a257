/* Stand-in for CameraX's Camera2CameraControlImpl: the camera is a device, so this keeps the torch state and the last focus and metering action it was given. */
package app.cameraconfig;

public class CameraControlImpl {
    public volatile boolean torchOn;
    public volatile b0.f0_2 focusAction;

    public void enableTorch(boolean on) {
        torchOn = on;
    }

    public void startFocusAndMetering(b0.f0_2 action) {
        focusAction = action;
    }
}
