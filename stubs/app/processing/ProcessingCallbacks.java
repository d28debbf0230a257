/* Stand-in for CameraX's TakePictureRequest: the app's callback and the executor it runs on. */
package app.processing;

import java.util.concurrent.Executor;

public class ProcessingCallbacks {
    public final app.capture.ImageCapturedCallback callback;
    public final Executor executor;

    public ProcessingCallbacks(app.capture.ImageCapturedCallback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
