/*
 * Stand-in for CameraX's ImageCapture. The camera is a device: a still is the bytes of the image
 * file named by the system property doclens.camera.image. takePicture saves them to the output
 * file and, as CameraX's ProcessingRequest does, reports on the main thread: TaskRunnable kind 9
 * with the OutputFileResults once saved, kind 10 with an ImageCaptureException (CameraError) when
 * the still cannot be read or written.
 */
package app.camera;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.capture.ImageCapturedCallback;
import app.core.CameraError;
import app.output.OutputFileOptions;
import app.output.OutputFileResults;
import app.processing.ProcessingCallbacks;
import app.processing.ProcessingRequest;
import app.processing.RequestState;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    /** ImageCapture.ERROR_FILE_IO */
    private static final int ERROR_FILE_IO = 1;

    public final Object flashModeLock = new Object();
    public int flashMode;
    private int nextRequestId;

    /** takePicture: saves the still to the options' file and tells the callback on its executor. */
    public void takePicture(OutputFileOptions output, Executor executor, ImageCapturedCallback callback) {
        RequestState state = new RequestState(new ProcessingCallbacks(callback, executor));
        ProcessingRequest request = new ProcessingRequest(nextRequestId++, state);
        Handler main = new Handler(Looper.getMainLooper());
        state.future.complete(null);
        try {
            String image = System.getProperty("doclens.camera.image");
            if (image == null) {
                throw new IOException("no still image, doclens.camera.image is not set");
            }
            Files.write(output.file.toPath(), Files.readAllBytes(Paths.get(image)));
            main.post(new TaskRunnable(9, request, new OutputFileResults(Uri.fromFile(output.file))));
        } catch (IOException e) {
            main.post(new TaskRunnable(10, request, new CameraError(ERROR_FILE_IO, "Failed to save the capture: " + e.getMessage(), e)));
        }
    }

    /** Applies flashMode. */
    public void trySetFlashModeToCameraControl() {
    }

}
