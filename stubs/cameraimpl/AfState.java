/* Stand-in for CameraX's CameraCaptureMetaData.AfState; compile-only: no job reaches it. */
package cameraimpl;

public class AfState {
    public static Object LOCKED_FOCUSED;
    public static Object PASSIVE_FOCUSED;
}
