/* Stand-in for the Kotlin suspend function that ResultContinuation resumes; compile-only: no job reaches it. */
package scan;

public class SuspendCalls {
    public static <T> T invoke(Object... args) { throw new UnsupportedOperationException(); }
}
