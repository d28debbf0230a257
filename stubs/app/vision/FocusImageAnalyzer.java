/* Stand-in for CameraX's zero-shutter-lag control, holding its ring buffer of settled frames; compile-only: no job reaches it. */
package app.vision;

public class FocusImageAnalyzer {
    public app.vision.ImageBuffer imageBuffer;
}
