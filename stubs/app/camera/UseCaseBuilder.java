/* Stand-in for CameraX's use-case builders: kind 0 ImageAnalysis.Builder (only its options are used), kind 1 ImageCapture.Builder, whose build takes the flash mode from the options. */
package app.camera;

import app.cameraconfig.ImageCaptureConfig;
import app.cameraconfig.MutableOptions;

public class UseCaseBuilder {
    public final int kind;
    public final MutableOptions options = new MutableOptions();

    public UseCaseBuilder(int kind) {
        this.kind = kind;
    }

    public ImageCapture build() {
        ImageCapture capture = new ImageCapture();
        Object flashMode = options.get(ImageCaptureConfig.FLASH_MODE);
        if (flashMode != null) capture.flashMode = (Integer) flashMode;
        return capture;
    }
}
