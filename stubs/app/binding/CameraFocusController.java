package app.binding;

public class CameraFocusController {
    public final Info cameraInfo = new Info();

    /** Camera info: which focus and metering actions the camera takes. */
    public static final class Info {
        public boolean isFocusMeteringSupported(b0.f0_2 action) {
            return true;
        }
    }

    public app.binding.CameraInternal cameraInternal;
}
