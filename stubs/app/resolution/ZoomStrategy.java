/* Stand-in for CameraX's default strategy that the ResolutionSelector is built with; it holds nothing. */
package app.resolution;

public class ZoomStrategy {
    public static final app.resolution.ZoomStrategy DEFAULT = new app.resolution.ZoomStrategy();
}
