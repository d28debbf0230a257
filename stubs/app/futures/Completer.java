/* Stand-in for the completer of CameraX's shutdown future (CallbackToFutureAdapter.Completer); compile-only: no job reaches it. */
package app.futures;

public class Completer {
    public static <T> T complete(Object... args) { throw new UnsupportedOperationException(); }
}
