/* Stand-in for camera-pipe's operating-mode settings: the mode number; compile-only: no job reaches it. */
package session;

public class ModeSettings {
    public int mode;
}
