/* Stand-in for CameraX's CallbackToFutureAdapter.getFuture; compile-only: no job reaches it. */
package adapter;

public class FutureAdapter {
    public static <T> T create(Object... args) { throw new UnsupportedOperationException(); }
}
