/* Stand-in for CameraX's ImageAnalysisConfig and its option keys. */
package app.cameraconfig;

public class ImageAnalysisConfig extends ConfigWrapper {
    public static final String TARGET_ROTATION = "camerax.core.imageOutput.targetRotation";
    public static final String BACKPRESSURE_STRATEGY = "camerax.core.imageAnalysis.backpressureStrategy";

    public ImageAnalysisConfig(MutableOptions options) {
        super(options);
    }
}
