/* Stand-in for a callback that TaskRunnable kind 27 hands an update to; compile-only: no job reaches it. */
package app.stream;

public class Updater {
    public static <T> T apply(Object... args) { throw new UnsupportedOperationException(); }
}
