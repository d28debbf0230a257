/* Stand-in for a dispatcher that TaskRunnable kinds 1 and 4 hand events to; compile-only: no job reaches it. */
package app.surface;

public class Dispatcher {
    public static <T> T dispatch(Object... args) { throw new UnsupportedOperationException(); }
}
