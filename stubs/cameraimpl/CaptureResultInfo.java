/* Stand-in for CameraX's CameraCaptureResult: AF, AE and AWB states; compile-only: no job reaches it. */
package cameraimpl;

public class CaptureResultInfo {
    public static <T> T getAfState(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T getAeState(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T getAwbState(Object... args) { throw new UnsupportedOperationException(); }
}
