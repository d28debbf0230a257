/* Stand-in for a completion source (as Play services' TaskCompletionSource) whose value is set; compile-only: no job reaches it. */
package tasks;

public class CompletionSource {
    public static <T> T set(Object... args) { throw new UnsupportedOperationException(); }
}
