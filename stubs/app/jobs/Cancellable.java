/* Stand-in for a Kotlin coroutine Job that is cancelled; compile-only: no job reaches it. */
package app.jobs;

public class Cancellable {
    public static <T> T cancel(Object... args) { throw new UnsupportedOperationException(); }
}
