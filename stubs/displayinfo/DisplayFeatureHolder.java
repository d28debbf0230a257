/* Stand-in for a holder updated with the window's display features; compile-only: no job reaches it. */
package displayinfo;

public class DisplayFeatureHolder {
    public static <T> T update(Object... args) { throw new UnsupportedOperationException(); }
}
