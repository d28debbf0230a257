/* Stand-in for CameraX's TakePictureManager.CaptureError: a request id and its ImageCaptureException; compile-only: no job reaches it. */
package request;

public class CaptureError {
    public CaptureError(Object... args) { }
}
