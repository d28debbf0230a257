/* Stand-in for a CameraX image reader that counts incoming images and reads them; compile-only: no job reaches it. */
package cameracore;

public class QueuedImageReader {
    public Object lock = new Object();
    public int imageCount;
    public static <T> T readImages(Object... args) { throw new UnsupportedOperationException(); }
}
