/* Stand-in for CameraX's ScreenFlashWrapper: its lock, pending listener and apply completion; compile-only: no job reaches it. */
package interop;

public class ScreenFlashHandler {
    public Object lock = new Object();
    public static Object pendingListener;
    public static <T> T completeApply(Object... args) { throw new UnsupportedOperationException(); }
}
