/* Stand-in for Kotlin's CompletableDeferred: cancelled, failed or completed; compile-only: no job reaches it. */
package tasks;

public class Deferred {
    public static <T> T cancel(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T fail(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T complete(Object... args) { throw new UnsupportedOperationException(); }
}
