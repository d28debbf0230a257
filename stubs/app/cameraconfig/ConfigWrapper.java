/* Stand-in for CameraX's use-case configs (PreviewConfig, and the base of ImageAnalysisConfig): the options they were built from. */
package app.cameraconfig;

public class ConfigWrapper {
    public final MutableOptions options;

    public ConfigWrapper(MutableOptions options) {
        this.options = options;
    }
}
