/* Stand-in for CameraX's CameraCaptureMetaData.AeState; compile-only: no job reaches it. */
package cameraimpl;

public class AeState {
    public static Object CONVERGED;
}
