/* Stand-in for CameraX's CameraCaptureMetaData.AwbState; compile-only: no job reaches it. */
package cameraimpl;

public class AwbState {
    public static Object CONVERGED;
}
