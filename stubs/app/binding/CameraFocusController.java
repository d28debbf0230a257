/*
 * Stand-in for CameraX's LifecycleCamera, the Camera that bindToLifecycle returns. The camera is a
 * device: while open it takes its frames from the image file named by the system property
 * doclens.camera.image, asks the preview for a surface of their size, and hands a frame every
 * 33 ms to the active analysis use case, waiting until the analyzer closes it (the
 * block-producer strategy). close stops the frames.
 */
package app.binding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Size;

import app.camera.ImageAnalysis;
import app.camera.Preview;

import cameracore.AnalysisFrame;
import cameracore.CameraImage;
import cameracore.ImageMetadata;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CameraFocusController {
    public final int lensFacing;
    public final List useCases;
    public final Info cameraInfo = new Info();
    public final app.binding.CameraInternal cameraInternal = new app.binding.CameraInternal();
    private ScheduledExecutorService frames;

    public CameraFocusController(int lensFacing, List useCases) {
        this.lensFacing = lensFacing;
        this.useCases = useCases;
        cameraInternal.cameraControl.controlImpl = new app.cameraconfig.CameraControlImpl(lensFacing);
    }

    /** Camera info: which focus and metering actions the camera takes. */
    public static final class Info {
        public boolean isFocusMeteringSupported(app.camera.FocusMeteringAction action) {
            return true;
        }
    }

    public synchronized void open() {
        String path = System.getProperty("doclens.camera.image");
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null || frames != null) return;
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The luma (Y) plane of the frame, BT.601.
        byte[] luma = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            luma[i] = (byte) ((66 * Color.red(p) + 129 * Color.green(p) + 25 * Color.blue(p) + 128 >> 8) + 16);
        }
        cameraInternal.cameraControl.controlImpl.sensorRegion = new Rect(0, 0, width, height);
        ImageAnalysis analysis = null;
        for (Object useCase : useCases) {
            if (useCase instanceof Preview) ((Preview) useCase).requestSurface(new Size(width, height));
            if (useCase instanceof ImageAnalysis) analysis = (ImageAnalysis) useCase;
        }
        if (analysis == null) return;
        ImageAnalysis target = analysis;
        frames = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "camera-frames");
            thread.setDaemon(true);
            return thread;
        });
        frames.scheduleWithFixedDelay(() -> {
            if (!target.active) return;
            AnalysisFrame frame = new AnalysisFrame(new CameraImage(luma, width, height, new ImageMetadata(0)));
            target.session.analyze(frame);
            frame.awaitClose();
        }, 0, 33, TimeUnit.MILLISECONDS);
    }

    public synchronized void close() {
        if (frames != null) frames.shutdownNow();
        frames = null;
    }
}
