/*
 * Routes several callback interfaces (key events, image readers, analysis frames, future
 * resolvers, flash completion and errors) to one target object. The int kind picks the branch each
 * method runs and the type target is cast to. A kind must be paired with a target of that cast
 * type, or a ClassCastException is thrown, and every switch has a default branch that takes any
 * unlisted kind. Some branches reach other dispatchers: key results and kind-3 frames go through a
 * nested dispatcher's target, and camera shutdown builds a kind-6 dispatcher whose execute stores
 * the deinit completer in the registry. The analysis branch throttles frames, finds a document
 * quad, estimates brightness and sharpness, and emits all three as one map.
 */
package app.vision;

import android.util.Log;

import adapter.FutureAdapter;
import async.DoneFuture;
import app.async.ThrowingFunction;
import app.camera.TaskRunnable;
import cameracore.AnalysisFrame;
import cameracore.CameraImage;
import cameracore.CameraInstance;
import app.core.CameraError;
import cameracore.ImageMetadata;
import cameracore.ListenerSession;
import cameracore.QueuedImageReader;
import cameraimpl.AeState;
import cameraimpl.AfState;
import cameraimpl.AwbState;
import cameraimpl.CameraHandle;
import cameraimpl.CameraRegistry;
import cameraimpl.CaptureResultInfo;
import cameraimpl.ImageAvailableListener;
import cameraimpl.ImageReaderSource;
import io.flutter.plugin.common.MethodChannel;
import completer.CompleterResolver;
import completer.FutureCompleter;
import functional.VoidFunction;
import functions.ArgCallback;
import imaging.ImageOps;
import interop.CaptureResultImageInfo;
import interop.ScreenFlashHandler;
import jobs.CompletableWork;
import jobs.WorkHandle;
import keyevent.KeyEventResponder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.common.util.concurrent.ListenableFuture;
import listeners.FailureListener;
import listeners.SuccessListener;
import messaging.ReplyHandler;
import pipeline.ImageCaptureStage;
import app.quad.CameraController;
import app.quad.DocumentDetector;
import app.quad.InitCallbackTask;
import app.quad.Quad;
import app.quad.ScanResultHandler;
import request.CaptureError;
import request.CaptureRequestInfo;
import app.scan.Logger;
import scan.LumaExtractor;
import scan.SharpnessMeter;
import app.scan.ThreadPools;

import java.util.Collection;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.opencv.core.CvType;
import org.opencv.core.Mat;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class CallbackDispatcher implements
        CompleterResolver,
        ImageAvailableListener,
        SuccessListener,
        FailureListener,
        ReplyHandler,
        ThrowingFunction,
        VoidFunction {
    /**
     * Each switching method checks only its own kind values: for example, 5 picks the capture
     * stage in onImageAvailable but the default branch in every other method.
     */
    public final int kind;
    /**
     * The object each branch casts and acts on; its required type depends on both kind and the
     * method called.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Kind 7 targets an ArgCallback; every other kind is treated as a Kotlin Function1.
        switch (kind) {
            case 7 -> ((ArgCallback) target).invoke(value);
            default -> ((Function1) target).invoke(value);
        }
    }

    @Override
    public ListenableFuture apply(Object value) {
        // Casts the callback's return value, so the callback must return a ListenableFuture or
        // null.
        return (ListenableFuture) ((ArgCallback) target).invoke(value);
    }

    @Override
    public void onKeyEventResult(Object reply) {
        // Here target is another dispatcher, whose own target is the KeyEventResponder.
        var nested = (CallbackDispatcher) target;
        boolean isHandled = false;
        // A null reply, or a missing or non-boolean handled key, leaves isHandled false, and
        // onHandled is still called after a parse failure.
        if (reply != null) {
            try {
                isHandled = ((JSONObject) reply).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }

        ((KeyEventResponder) nested.target).onHandled(isHandled);
    }

    @Override
    public void onImageAvailable(ImageReaderSource reader) {
        switch (kind) {
            case 4 -> {
                // The counter is raised under the reader's lock, but readImages runs outside it.
                QueuedImageReader queuedReader = (QueuedImageReader) target;
                synchronized (queuedReader.lock) {
                    queuedReader.imageCount++;
                }
                queuedReader.readImages(reader);
            }
            case 5 -> {
                ImageCaptureStage stage = (ImageCaptureStage) target;
                try {
                    CameraImage latestImage = reader.acquireLatestImage();

                    Logger.debug("CaptureNode", "OnImageAvailableListener: mCurrentRequest ID = "
                            + (stage.currentRequest == null ? null : ((CaptureRequestInfo) stage.currentRequest).requestId)
                            + ", image.isNull = " + (latestImage == null));

                    // A null image and an IllegalStateException from acquireLatestImage both
                    // become a CaptureError with code 2 for the current request; when there is no
                    // current request, neither produces an error.
                    if (latestImage != null) {
                        stage.onImageReceived(latestImage);
                    } else {
                        CaptureRequestInfo request = (CaptureRequestInfo) stage.currentRequest;
                        if (request != null) {
                            stage.sendError(new CaptureError(
                                    request.requestId, new CameraError(2, "Failed to acquire latest image", null)));
                        }
                    }
                } catch (IllegalStateException e) {
                    CaptureRequestInfo request = (CaptureRequestInfo) stage.currentRequest;
                    if (request != null) {
                        stage.sendError(new CaptureError(
                                request.requestId, new CameraError(2, "Failed to acquire latest image", e)));
                    }
                }
            }
            default -> {
                FocusImageAnalyzer analyzer = (FocusImageAnalyzer) target;
                // Throws NullPointerException when no reader is passed, before any image is
                // acquired.
                reader.getClass();
                try {
                    CameraImage image = reader.acquireLatestImage();
                    if (image != null) {
                        var buffer = analyzer.imageBuffer;
                        buffer.getClass();

                        ImageMetadata imageInfo = image.getImageInfo();
                        // Only metadata of type CaptureResultImageInfo yields a capture result;
                        // any other metadata leaves result null, so the frame is closed below.
                        CaptureResultInfo result = imageInfo instanceof CaptureResultImageInfo ri ? ri.captureResult : null;

                        // Only frames with settled focus, exposure and white balance are buffered.
                        if (result != null
                                && (result.getAfState() == AfState.LOCKED_FOCUSED || result.getAfState() == AfState.PASSIVE_FOCUSED)
                                && (result.getAeState() == AeState.CONVERGED && result.getAwbState() == AwbState.CONVERGED)) {
                            // At most three frames are kept, newest first: when a fourth arrives,
                            // the oldest is removed under the lock before the new one is added at
                            // the front.
                            CameraImage toClose = null;
                            synchronized (buffer.lock) {
                                if (buffer.images.size() >= 3) {
                                    toClose = (CameraImage) buffer.removeOldest();
                                }
                                buffer.images.addFirst(image);
                            }
                            // The evicted frame is closed after the lock is released, and only
                            // when an observer is set.
                            if (buffer.observer != null && toClose != null) {
                                toClose.close();
                            }
                        } else {
                            // In this branch a null observer throws NullPointerException;
                            // otherwise the unsettled frame is closed at once rather than kept.
                            buffer.observer.getClass();
                            image.close();
                        }
                    }
                } catch (IllegalStateException e) {
                    if (Logger.isErrorEnabled()) {
                        Log.e("CXCP", "Failed to acquire latest image");
                    }
                }
            }
        }
    }

    public void processFrame(AnalysisFrame frame) {
        switch (kind) {
            // Kind 3 forwards to a nested dispatcher, which then runs the branch for its own kind.
            case 3 -> ((CallbackDispatcher) target).processFrame(frame);
            default -> {
                var controller = (CameraController) target;
                try {
                    // The finally block closes the frame on every exit, including the early
                    // returns for disabled analysis, throttling and a missing image.
                    if (!controller.options.enableLiveDetection) {
                        return;
                    }

                    long nowMs = System.currentTimeMillis();
                    // The throttle interval comes from maxFps with a floor of 33 ms: maxFps 10
                    // gives 100 ms, and maxFps 60 gives 16, raised to 33. A maxFps of 0 gives an
                    // infinite quotient, cast to Long.MAX_VALUE, so no frame passes.
                    long intervalMs = (long) (1000.0 / controller.options.detectionThrottleHz);
                    if (intervalMs < 33) intervalMs = 33;
                    if (nowMs - controller.lastAnalysisTimeNanos < intervalMs) {
                        return;
                    }
                    // The timestamp is stored before any image work, so a frame later dropped for
                    // a null image still uses up its slot.
                    controller.lastAnalysisTimeNanos = nowMs;

                    var image = frame.imageSource.getImage();
                    if (image == null) {
                        return;
                    }

                    int rotation = frame.metadata.getRotationDegrees();

                    var lumaImage = LumaExtractor.extract(image);
                    final byte[] nv21Data = lumaImage.data;
                    final int width = lumaImage.width;
                    final int height = lumaImage.height;
                    // Rotation is applied to the detected corners, not to the frame.
                    Quad quad = null;
                    // Detection needs OpenCV to be ready and a frame of at least 32 by 32 whose
                    // buffer holds width times height bytes to fill the single-channel Mat;
                    // otherwise quad stays null.
                    if ((Boolean) DocumentDetector.openCvReady.getValue() && width >= 32 && height >= 32 && nv21Data.length >= width * height) {
                        var mat = new Mat(height, width, CvType.CV_8UC1);
                        try {
                            ImageOps.putPixels(mat, nv21Data);
                            quad = DocumentDetector.detectQuadScaled(mat, 720);
                        } finally {
                            mat.release();
                        }
                    }

                    // Corners are reordered for the frame's rotation. With no quad, corners
                    // becomes null and lastFrameTimeNanos 0; otherwise lastFrameTimeNanos takes
                    // nowMs.
                    Quad orderedQuad = quad != null ? CameraController.orderCorners(quad, rotation) : null;
                    controller.corners = orderedQuad;
                    controller.lastFrameTimeNanos = orderedQuad != null ? nowMs : 0L;

                    final boolean isDark;
                    // An empty buffer is skipped, which also keeps count above zero for the
                    // division below.
                    if (controller.options.enableLowLightDetection && nv21Data.length != 0) {
                        // Samples about 1024 evenly spaced bytes: 307200 bytes gives a step of 300
                        // and 1024 samples, while buffers under 1024 bytes use step 1 and read
                        // every byte.
                        int sampleStep = Math.max(1, nv21Data.length / 1024);
                        long sum = 0L;
                        int count = 0;
                        for (int i = 0; i < nv21Data.length; i += sampleStep) {
                            sum += (nv21Data[i] & 0xFF);
                            count++;
                        }
                        // The integer mean of the samples, out of 255, counts as low light below
                        // 50: for example, a sum of 40960 over 1024 samples gives 40.
                        isDark = sum / count < 50;
                    } else {
                        isDark = false;
                    }

                    final double sharpness;
                    if (quad != null) {
                        // Sharpness is measured over the axis-aligned box spanning the smallest to
                        // the largest x and y of the raw corners, taken before they were reordered
                        // for rotation.
                        var xList = ArraysKt.asList(new Float[]{quad.topLeft.x, quad.topRight.x, quad.bottomRight.x, quad.bottomLeft.x});
                        var yList = ArraysKt.asList(new Float[]{quad.topLeft.y, quad.topRight.y, quad.bottomRight.y, quad.bottomLeft.y});
                        sharpness = SharpnessMeter.measure(
                                nv21Data,
                                width,
                                height,
                                CollectionsKt.minOrThrow(xList),
                                CollectionsKt.minOrThrow(yList),
                                CollectionsKt.maxOrThrow(xList),
                                CollectionsKt.maxOrThrow(yList));
                    } else {
                        // Without a quad, the bounds 0, 0, 1, 1 are passed instead.
                        sharpness = SharpnessMeter.measure(nv21Data, width, height, 0f, 0f, 1f, 1f);
                    }

                    Map quadMap = orderedQuad != null ? orderedQuad.toPointMap() : null;

                    // One event per analysed frame carries quad (null when none found), lowLight
                    // and sharpness; frames that return earlier emit nothing.
                    controller.eventEmitter.invoke(MapsKt.mapOf(new Pair[]{
                            new Pair("quad", quadMap),
                            new Pair("lowLight", isDark),
                            new Pair("sharpness", sharpness)}));

                } finally {
                    frame.close();
                }
            }
        }
    }

    @Override
    public Object execute(FutureCompleter completer) {
        switch (kind) {
            // Registers a completion callback carrying the completer, and returns a label string
            // rather than a value.
            case 0 -> {
                ((WorkHandle) target).onCompletion(new ArgCallback(4, completer));
                return "Job.asListenableFuture";
            }
            case 2 -> {
                CameraInstance instance = (CameraInstance) target;
                // Shutdown order: stop the coordinator, reset the listener session, release all
                // cameras, then hand the completer to task 2 on the instance executor once closing
                // finishes.
                instance.coordinator.shutdown();
                // The session is reset only if already initialized; its listener is disabled, its
                // entries emptied and lastValue set to -1, all under the session lock.
                if (instance.listenerSession.isInitialized()) {
                    ListenerSession session = (ListenerSession) instance.listenerSession.getValue();
                    synchronized (session.lock) {
                        session.listener.disable();
                        session.entries.clear();
                        session.lastValue = -1;
                    }
                }

                var cameraRepository = instance.cameraRepository;
                ListenableFuture closeInternalFuture;
                synchronized (cameraRepository.lock) {
                    closeInternalFuture = cameraRepository.deinitFuture;
                    // With no cameras, an earlier deinit future is reused, or the already
                    // completed EMPTY future is returned.
                    if (cameraRepository.cameras.isEmpty()) {
                        closeInternalFuture = closeInternalFuture != null
                                ? closeInternalFuture
                                : DoneFuture.EMPTY;
                    } else {
                        // The deinit future is created once and cached, so repeated shutdowns
                        // share it; its kind-6 dispatcher takes the default execute branch, which
                        // stores the completer as deinitCompleter.
                        if (closeInternalFuture == null) {
                            closeInternalFuture = FutureAdapter.create(
                                    new CallbackDispatcher(6, cameraRepository));
                            cameraRepository.deinitFuture = closeInternalFuture;
                        }
                        // Each camera moves to releasingCameras before its release starts, and a
                        // task per camera runs through the direct executor when that release
                        // finishes.
                        cameraRepository.releasingCameras.addAll(cameraRepository.cameras.values());
                        for (CameraHandle camera : (Collection<CameraHandle>) cameraRepository.cameras.values()) {
                            camera
                                    .release()
                                    .addListener(
                                            new TaskRunnable(17, cameraRepository, camera),
                                            ThreadPools.directExecutor());
                        }
                        // The map is cleared only after the loop, since the loop iterates over its
                        // values, and still inside the registry lock.
                        cameraRepository.cameras.clear();
                    }
                }
                // The completer is handed to task 2 on the instance's executor once
                // closeInternalFuture finishes.
                closeInternalFuture.addListener(
                        new TaskRunnable(2, instance, completer), instance.executor);
                return "CameraX shutdownInternal";
            }
            default -> {
                var registry = (CameraRegistry) target;
                synchronized (registry.lock) {
                    // The completer is stored under the registry lock, where other holders of that
                    // lock can read it.
                    registry.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            }
        }
    }

    public void applyFlash() {
        switch (kind) {
            case 14 -> {
                ScreenFlashHandler flashHandler = (ScreenFlashHandler) target;
                // After warning about a missing listener, the apply step is still completed under
                // the lock.
                synchronized (flashHandler.lock) {
                    if (flashHandler.pendingListener == null) {
                        Logger.warn("ScreenFlashWrapper", "apply: pendingListener is null!");
                    }
                    flashHandler.completeApply();
                }
            }
            // Any other kind completes its work with the unit value.
            default -> ((CompletableWork) target).complete(Unit.INSTANCE);
        }
    }

    @Override
    public void onError(Exception error) {
        switch (kind) {
            // The error code is fixed, and the message is the exception's toString, which includes
            // its class name.
            case 8 -> ((MethodChannel.Result) target).error("TextRecognizerError", error.toString(), null);
            default -> {
                var handler = (ScanResultHandler) target;
                // The pending result is taken and cleared before replying, so it gets at most one
                // reply; with none pending, the error produces no reply.
                var pendingResult = handler.pendingResult;
                handler.pendingResult = null;
                if (pendingResult != null) {
                    pendingResult.error("unavailable",
                            "Cannot start native scanner: " + error.getMessage(), null);
                }
            }
        }
    }

    @Override
    public Void applyToVoid(Object value) {
        // The task's return value is cast to Void, so it must return null.
        return (Void) ((InitCallbackTask) target).invoke(value);
    }
}
