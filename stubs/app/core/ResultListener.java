/* Stand-in for a listener that TaskRunnable kind 5 hands a result to; compile-only: no job reaches it. */
package app.core;

public class ResultListener {
    public static <T> T onResult(Object... args) { throw new UnsupportedOperationException(); }
}
