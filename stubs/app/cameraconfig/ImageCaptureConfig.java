/* Stand-in for CameraX's ImageCaptureConfig option keys. */
package app.cameraconfig;

public class ImageCaptureConfig {
    public static final String TARGET_ROTATION = ImageAnalysisConfig.TARGET_ROTATION;
    public static final String FLASH_MODE = "camerax.core.imageCapture.flashMode";
}
