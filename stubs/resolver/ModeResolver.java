/* Stand-in for camera-pipe's resolver that builds a session from the operating mode; compile-only: no job reaches it. */
package resolver;

public class ModeResolver {
    public static <T> T resolve(Object... args) { throw new UnsupportedOperationException(); }
}
