/* Stand-in for a finished coroutine result whose value is read; compile-only: no job reaches it. */
package tasks;

public class Outcome {
    public static <T> T value(Object... args) { throw new UnsupportedOperationException(); }
}
