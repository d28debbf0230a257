/* Stand-in for CameraX's ZSL ring buffer: up to three settled frames under a lock; compile-only: no job reaches it. */
package app.vision;

public class ImageBuffer {
    public static Object lock;
    public final java.util.ArrayDeque images = new java.util.ArrayDeque();
    public static <T> T removeOldest(Object... args) { throw new UnsupportedOperationException(); }
    public static Object observer;
}
