/* Stand-in for a Kotlin coroutine Job (invokeOnCompletion), as Job.asListenableFuture uses it; compile-only: no job reaches it. */
package jobs;

public class WorkHandle {
    public static <T> T onCompletion(Object... args) { throw new UnsupportedOperationException(); }
}
