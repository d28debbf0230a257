/* Stand-in for CameraX's CallbackToFutureAdapter.Completer (set, setException); compile-only: no job reaches it. */
package completer;

public class FutureCompleter {
    public static <T> T set(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T setException(Object... args) { throw new UnsupportedOperationException(); }
}
