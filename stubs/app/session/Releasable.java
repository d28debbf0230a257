/* Stand-in for a camera session resource that is released; compile-only: no job reaches it. */
package app.session;

public class Releasable {
    public static <T> T release(Object... args) { throw new UnsupportedOperationException(); }
}
