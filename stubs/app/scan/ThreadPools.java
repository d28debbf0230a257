/* Stand-in for CameraX's directExecutor; compile-only: no job reaches it. */
package app.scan;

public class ThreadPools {
    public static <T> T directExecutor(Object... args) { throw new UnsupportedOperationException(); }
}
