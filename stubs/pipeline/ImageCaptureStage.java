/* Stand-in for CameraX's CaptureNode: current request, image received, error sent; compile-only: no job reaches it. */
package pipeline;

public class ImageCaptureStage {
    public static Object currentRequest;
    public static <T> T onImageReceived(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T sendError(Object... args) { throw new UnsupportedOperationException(); }
}
