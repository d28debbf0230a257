/* Stand-in for CameraX's ImageReaderProxy (acquireLatestImage); compile-only: no job reaches it. */
package cameraimpl;

public class ImageReaderSource {
    public static <T> T acquireLatestImage(Object... args) { throw new UnsupportedOperationException(); }
}
