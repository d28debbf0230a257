/* Stand-in for camera-pipe's flag for whether custom mode settings are enabled; compile-only: no job reaches it. */
package session;

public class ModeFlag {
    public static <T> T isEnabled(Object... args) { throw new UnsupportedOperationException(); }
}
