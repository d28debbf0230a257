/* Stand-in for CameraX's ResolutionSelector, set on the capture use case when captureResolution is "max"; it keeps nothing. */
package app.resolution;

public class ResolutionSelectorConfig {
    public ResolutionSelectorConfig(Object... args) { }
}
