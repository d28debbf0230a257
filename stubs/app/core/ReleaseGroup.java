/* Stand-in for a releasable resource that TaskRunnable kind 3 releases; compile-only: no job reaches it. */
package app.core;

public class ReleaseGroup {
    public static <T> T release(Object... args) { throw new UnsupportedOperationException(); }
}
