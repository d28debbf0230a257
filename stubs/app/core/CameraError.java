/* Stand-in for CameraX's ImageCaptureException: an error code with a message and a cause. */
package app.core;

public class CameraError extends Exception {
    public final int imageCaptureError;

    public CameraError(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
