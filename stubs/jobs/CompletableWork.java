/* Stand-in for Kotlin's CompletableDeferred, completed with Unit; compile-only: no job reaches it. */
package jobs;

public class CompletableWork {
    public static <T> T complete(Object... args) { throw new UnsupportedOperationException(); }
}
