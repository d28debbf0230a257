/* Stand-in for CameraX's ImageProxy (close does nothing); compile-only: no job reaches it. */
package app.core;

public class ImageHandle implements AutoCloseable {
    public void close() { }
}
