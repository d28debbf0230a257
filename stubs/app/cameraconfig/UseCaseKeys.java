/* Stand-in for CameraX's ImageOutputConfig: its resolution keys and validateConfig. */
package app.cameraconfig;

public class UseCaseKeys {
    public static final String TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution";
    public static final String RESOLUTION_SELECTOR = "camerax.core.imageOutput.resolutionSelector";

    /**
     * Unlike CameraX, it ignores target aspect ratio; only resolution plus selector throws.
     */
    public static void validate(ConfigWrapper config) {
        if (config.options.get(TARGET_RESOLUTION) != null && config.options.get(RESOLUTION_SELECTOR) != null) {
            throw new IllegalArgumentException("Cannot use setTargetResolution or setTargetAspectRatio with setResolutionSelector on the same config.");
        }
    }
}
