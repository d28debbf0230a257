/* Stand-in for CameraX's helper turning orientation degrees into a Surface rotation; compile-only: no job reaches it. */
package rotation;

public class RotationUtils {
    public static <T> T toRotation(Object... args) { throw new UnsupportedOperationException(); }
}
