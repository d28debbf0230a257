/*
 * Runs one of many small jobs picked by kind, each reading its operands from target and payload,
 * so one object can be handed to any Executor, Handler or runOnUiThread. Image-capture requests
 * pass through it in steps: kinds 8 to 10 check the request state on the calling thread and hand
 * work to the callbacks' executor. There, kind 13 turns the saved capture into an upright JPEG
 * plus detected corners and posts a result map to the UI thread, while kind 12 posts kind 23 to
 * report a failure. Other kinds release surfaces, sessions and executors, add or remove observers,
 * or relay a value to a listener.
 */
package app.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.lifecycle.AlwaysActiveObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.capture.ImageCapturedCallback;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import app.channel.ResultHolder;
import app.checks.Failures;
import function.ResultConsumer;
import app.core.CameraError;
import app.camera.CameraX;
import app.core.CaptureOutcome;
import app.core.CaptureResult;
import app.core.FrameEvent;
import app.core.ImageEvent;
import app.core.ImageHandle;
import app.core.ManagedExecutor;
import app.core.ReleaseGroup;
import app.core.ResultListener;
import app.core.SurfaceKey;
import app.fonts.FontCallback;
import functions.SupplierRunnable;
import app.futures.Completer;
import app.guard.GuardedRunner;
import app.jobs.Cancellable;
import app.jobs.EventSink;
import app.messaging.CallHandle;
import app.output.OutputFileResults;
import app.processing.PendingCaptures;
import app.processing.ProcessingCallbacks;
import app.processing.ProcessingRequest;
import app.processing.RequestState;
import app.quad.CameraController;
import app.quad.DecodeException;
import app.quad.DocumentDetector;
import app.quad.ErrorTask;
import app.quad.FloatPoint;
import app.quad.MapResultTask;
import app.quad.Quad;
import app.quad.ScannerConfig;
import app.registry.CameraXRegistry;
import app.scan.DocumentImage;
import app.scan.ExifRotator;
import app.scan.Logger;
import app.scan.Preconditions;
import app.scan.ThreadChecks;
import app.session.Releasable;
import app.state.StateEvent;
import app.stream.ActiveStream;
import app.stream.Update;
import app.stream.Updater;
import app.structures.ObserverEntry;
import app.structures.ObserverMap;
import app.surface.ActiveGroup;
import app.surface.DeferrableSurface;
import app.surface.Dispatcher;
import app.surface.LiveDataSource;
import app.surface.LiveObserver;
import app.surface.MeteringAction;
import app.surface.SessionHolder;
import app.tasks.ResultTask;
import app.vision.CaptureBridge;
import app.vision.FlowCollector;
import app.vision.FlowGate;
import app.vision.SourceState;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch of run(); each value fixes the classes that target and payload must have,
     * and a mismatch only shows up as a ClassCastException when run() executes. Any value outside
     * 0 to 28 falls to the default branch.
     */
    public final int kind;
    /**
     * Object the job acts on; its class depends on kind and it is cast without any check.
     */
    public final Object target;
    /**
     * Second operand whose role varies per kind: a value to deliver, a latch, a completer, or a
     * second resource to release; kind 3 allows it to be null.
     */
    public final Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {

        // Branches are keyed only by number and appear out of order; each one ends with return, so
        // no case falls through into the next.
        switch (this.kind) {
            case 18: {
                handleSurfaceTermination();
                return;
            }

            case 17: {
                releaseEntry();
                return;
            }

            // Registers liveObserver on the source's LiveData by working on the observer map
            // directly: the map is searched first, and only an observer not yet present gets a new
            // entry holding the fresh wrapper, appended at the tail.
            case 16: {
                LiveDataSource source = (LiveDataSource) this.target;
                LiveObserver liveObserver = (LiveObserver) this.payload;
                LiveData data = source.data();
                data.getClass();
                LiveData.assertMainThread("observeForever");
                AlwaysActiveObserver wrapper = new AlwaysActiveObserver(data, liveObserver);
                ObserverMap observers = data.observers;
                ObserverEntry existingEntry = observers.get(liveObserver);
                Object existing;
                if (existingEntry != null) {
                    existing = existingEntry.value;
                } else {
                    // Append a new entry at the end of the observer list
                    ObserverEntry entry = new ObserverEntry(liveObserver, wrapper);
                    // size is raised before linking; with an empty list (end is null) the entry
                    // becomes both start and end, otherwise it is linked after the old tail in
                    // both directions.
                    observers.size++;
                    ObserverEntry last = observers.end;
                    if (last == null) {
                        observers.start = entry;
                        observers.end = entry;
                    } else {
                        last.next = entry;
                        entry.previous = last;
                        observers.end = entry;
                    }
                    existing = null;
                }
                // existing is null only when the entry was just added, so activeStateChanged(true) is
                // called once on the new wrapper and a repeated call for the same observer does nothing.
                if (existing == null) {
                    wrapper.activeStateChanged(true);
                }
                return;
            }

            // Undoes a registration by removing the observer from the LiveData of the metering
            // action's host.
            case 15: {
                MeteringAction source = (MeteringAction) this.target;
                Observer liveObserver = (Observer) this.payload;
                source.host().data().removeObserver(liveObserver);
                return;
            }

            // Drops from the registry every entry whose key id equals the id of any key in the
            // given set; with a set holding id A and registry keys with ids A, A and B, the two A
            // entries go.
            case 14: {
                SessionHolder holder = (SessionHolder) this.target;
                Set keys = (Set) this.payload;
                CameraXRegistry reg = holder.registry;
                ThreadChecks.verify();
                // Matching and removal happen under the registry lock, so no other holder of that
                // lock sees a partly pruned map.
                synchronized (reg.lock) {
                    for (SurfaceKey key : (Set<SurfaceKey>) keys) {
                        Iterable iterable = ((HashMap) reg.entries).keySet();
                        // Matches are gathered into a separate list before removal, because
                        // removing from the HashMap while iterating its key set would throw
                        // ConcurrentModificationException.
                        ArrayList matches = new ArrayList<>();
                        for (Object element : iterable) {
                            SurfaceKey surfaceKey = (SurfaceKey) element;
                            if (surfaceKey.id.equals(key.id)) {
                                matches.add(element);
                            }
                        }
                        for (Object obj : matches) {
                            SurfaceKey match = (SurfaceKey) obj;
                            ((HashMap) reg.entries).remove(match);
                        }
                    }
                }
                return;
            }

            // Runs on the callbacks' executor after kind 9, doing the blocking decode and file I/O
            // there, and answers the channel result on the UI thread whichever way it ends.
            case 13: {
                ProcessingCallbacks callbacks = (ProcessingCallbacks) this.target;
                OutputFileResults results = (OutputFileResults) this.payload;
                ImageCapturedCallback callback = callbacks.callback;
                // These checks sit outside the try, so a null callback or results object throws
                // from run() instead of being reported to the caller through ErrorTask.
                Objects.requireNonNull(callback);
                Objects.requireNonNull(results);

                // Declared before the try so finally can recycle whatever was created even when a
                // later step throws.
                Bitmap bitmap = null;
                Bitmap rotatedBitmap = null;
                Object croppedPath = null;
                try {
                    CameraController controller = (CameraController) callback.controller;
                    String capturePath = ((File) callback.file).getAbsolutePath();
                    Objects.requireNonNull(capturePath);

                    // Decode the full-resolution image
                    bitmap = CameraController.decodeScaledBitmap(controller, capturePath);
                    // A null decode is turned into an exception so the catch reports it like any
                    // other failure.
                    if (bitmap == null) {
                        throw new DecodeException("Decode failed");
                    }
                    String filePath = ((File) callback.file).getAbsolutePath();
                    Objects.requireNonNull(filePath);
                    // The rotator takes the file path along with the bitmap; its result may be the
                    // input object itself, which the finally block allows for.
                    rotatedBitmap = ExifRotator.applyExifRotation(bitmap, filePath);
                    // Dimensions are read after rotation, so corner scaling, the default quad and
                    // rawImageSize all describe the upright image.
                    Size originalSize = new Size(rotatedBitmap.getWidth(), rotatedBitmap.getHeight());

                    // Detect the document quad on the upright image
                    Quad detectedQuad = DocumentDetector.detectQuad(rotatedBitmap);

                    // Fall back to the last preview detection if it is at most 750 ms old
                    Quad fallbackQuad = controller.corners;
                    // A fresh detection wins over the preview corners; the preview corners are
                    // dropped only when more than 750 ms old, so an age of exactly 750 ms is still
                    // used and 751 ms is not.
                    if (fallbackQuad != null && System.currentTimeMillis() - controller.lastFrameTimeNanos > 750L) {
                        fallbackQuad = null;
                    }
                    Quad finalQuad = detectedQuad != null ? detectedQuad : fallbackQuad;

                    // Scale the corners up to match the full-res image
                    Quad scaledQuad = null;
                    if (finalQuad != null) {
                        // Corners are treated as fractions of the image: each x is multiplied by
                        // the upright width and each y by the height, so (0.25, 0.1) on a
                        // 4000×3000 image becomes (1000, 300).
                        scaledQuad = new Quad(
                            new FloatPoint(finalQuad.topLeft.x * originalSize.getWidth(), finalQuad.topLeft.y * originalSize.getHeight()),
                            new FloatPoint(finalQuad.topRight.x * originalSize.getWidth(), finalQuad.topRight.y * originalSize.getHeight()),
                            new FloatPoint(finalQuad.bottomRight.x * originalSize.getWidth(), finalQuad.bottomRight.y * originalSize.getHeight()),
                            new FloatPoint(finalQuad.bottomLeft.x * originalSize.getWidth(), finalQuad.bottomLeft.y * originalSize.getHeight())
                        );
                    }

                    ScannerConfig options = controller.options;
                    // Cropping happens only with the options flag set and a quad found; otherwise
                    // croppedImagePath is sent as null while the raw image is still saved.
                    if (options.enablePerspectiveWarp && scaledQuad != null) {
                        croppedPath = DocumentImage.cropAndEnhance(rotatedBitmap, scaledQuad, options.jpegQuality, options.imageEnhancement, options.autoOrientation);
                    }

                    // Save the upright original and drop the temporary capture
                    CameraController controller2 = (CameraController) callback.controller;
                    File temporaryOriginal = (File) callback.file;
                    // The name carries the current time in milliseconds so successive captures get
                    // separate files in the app's cache directory.
                    File uprightFile = new File(controller2.context.getCacheDir(), "fnds_raw_upright_" + System.currentTimeMillis() + ".jpg");
                    // try-with-resources closes the stream before the temporary capture is
                    // deleted, and a write that throws jumps to the catch with that capture left
                    // in place.
                    try (FileOutputStream dest = new FileOutputStream(uprightFile)) {
                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, controller2.options.jpegQuality, dest);
                    }
                    temporaryOriginal.delete();
                    String absolutePath = uprightFile.getAbsolutePath();

                    Pair croppedParam = new Pair("croppedImagePath", croppedPath);
                    Pair rawParam = new Pair("rawImagePath", absolutePath);

                    // Without a quad the reply covers the whole image in pixels, clockwise from
                    // top-left: (0,0), (4000,0), (4000,3000), (0,3000) for a 4000×3000 image.
                    Quad finalQ = scaledQuad != null ? scaledQuad : new Quad(
                        new FloatPoint(0.0F, 0.0F),
                        new FloatPoint(originalSize.getWidth(), 0.0F),
                        new FloatPoint(originalSize.getWidth(), originalSize.getHeight()),
                        new FloatPoint(0.0F, originalSize.getHeight())
                    );

                    Pair quadParam = new Pair("quad", finalQ.toPointMap());
                    // Sent as a two-element list of doubles, width first.
                    Pair rawSizeParam = new Pair("rawImageSize", ArraysKt.toList(new Double[]{(double) originalSize.getWidth(), (double) originalSize.getHeight()}));
                    // The reply map has four keys: croppedImagePath, rawImagePath, quad and
                    // rawImageSize.
                    Map pairs = MapsKt.mapOf(new Pair[]{croppedParam, rawParam, quadParam, rawSizeParam});

                    MethodChannel.Result result = (MethodChannel.Result) callback.result;
                    // The channel result is answered on the UI thread through MapResultTask kind
                    // 2.
                    controller.activity.runOnUiThread(new MapResultTask(result, pairs, 2));

                } catch (Exception e) {
                    MethodChannel.Result result2 = (MethodChannel.Result) callback.result;
                    ((CameraController) callback.controller).activity.runOnUiThread(new ErrorTask(result2, e, 4));
                } finally {
                    // The rotated bitmap is recycled only when it is a separate object, so a
                    // bitmap the rotator returned unchanged is not recycled twice.
                    if (rotatedBitmap != null && rotatedBitmap != bitmap) rotatedBitmap.recycle();
                    if (bitmap != null) bitmap.recycle();
                }
                return;
            }

            // Runs on the callbacks' executor after kind 10 and hops to the UI thread, where kind
            // 23 reports the error to the channel result.
            case 12: {
                ProcessingCallbacks callbacks = (ProcessingCallbacks) this.target;
                CameraError error = (CameraError) this.payload;
                ImageCapturedCallback callback = callbacks.callback;
                if (callback != null) {
                    Activity activity = ((CameraController) callback.controller).activity;
                    MethodChannel.Result result = (MethodChannel.Result) callback.result;
                    activity.runOnUiThread(new TaskRunnable(23, result, error));
                } else {
                    Failures.unsupported("One and only one callback is allowed.");
                }
                return;
            }

            // Drops the given request state from the pending captures.
            case 11: {
                PendingCaptures captures = (PendingCaptures) this.target;
                RequestState requestState = (RequestState) this.payload;
                captures.pending.remove(requestState);
                return;
            }

            // Failure path of a request: ignored once the state is finished; otherwise it requires
            // the state's future to be done, calls prepareResult on this thread, then sends kind
            // 12 to the callbacks' executor.
            case 10: {
                ProcessingRequest request = (ProcessingRequest) this.target;
                CameraError error = (CameraError) this.payload;
                Logger.error("ProcessingRequest", "onProcessFailure: request ID = " + request.requestId, error);
                RequestState state = request.state;
                ThreadChecks.verify();
                if (!state.finished) {
                    Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", state.future.isDone());
                    state.prepareResult();
                    ThreadChecks.verify();
                    ProcessingCallbacks requestCallbacks = state.callbacks;
                    Executor executor = requestCallbacks.executor;
                    executor.execute(new TaskRunnable(12, requestCallbacks, error));
                }
                return;
            }

            // Saved-file path of a request, with the same finished check, future check and
            // prepareResult as kind 10 before kind 13 takes over on the executor.
            case 9: {
                ProcessingRequest request = (ProcessingRequest) this.target;
                OutputFileResults results = (OutputFileResults) this.payload;
                Logger.debug("ProcessingRequest", "onFinalResult(OutputFileResults): request ID = " + request.requestId);
                RequestState state = request.state;
                ThreadChecks.verify();
                if (!state.finished) {
                    Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", state.future.isDone());
                    state.prepareResult();
                    ProcessingCallbacks requestCallbacks = state.callbacks;
                    Executor executor = requestCallbacks.executor;
                    executor.execute(new TaskRunnable(13, requestCallbacks, results));
                }
                return;
            }

            // In-memory image path: when the request is already finished the image handle is
            // closed here because it is not passed on; otherwise it goes unclosed to ResultTask
            // kind 3 on the executor.
            case 8: {
                ProcessingRequest request = (ProcessingRequest) this.target;

                AutoCloseable image = (ImageHandle) this.payload;

                Logger.debug("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + request.requestId);

                RequestState state = request.state;

                ThreadChecks.verify();
                if (state.finished) {
                    try {
                        image.close();
                    } catch (Exception e) {
                        // run() cannot declare the checked exception, so it is rethrown unwrapped
                        throw sneakyThrow(e);
                    }
                } else {
                    Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", state.future.isDone());
                    state.prepareResult();

                    ProcessingCallbacks requestCallbacks = state.callbacks;
                    Executor executor = requestCallbacks.executor;
                    executor.execute(new ResultTask(3, requestCallbacks, image));
                }
                return;
            }

            // Postview bitmaps go to ResultTask kind 1 only while the request is unfinished, with
            // no future check and no prepareResult call, unlike kinds 8 to 10.
            case 7: {
                ProcessingRequest request = (ProcessingRequest) this.target;

                Bitmap capturedBitmap = (Bitmap) this.payload;

                Logger.debug("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + request.requestId);

                RequestState state = request.state;

                ThreadChecks.verify();
                if (!state.finished) {
                    ProcessingCallbacks requestCallbacks = state.callbacks;
                    Executor executor = requestCallbacks.executor;
                    executor.execute(new ResultTask(1, requestCallbacks, capturedBitmap));
                }
                return;
            }

            // Kinds 6, 5, 27, 25 and 19 only hand the payload to a method on the target, so the
            // work runs on whichever thread executes this runnable.
            case 6: {
                FontCallback callback = (FontCallback) this.target;

                Typeface typeface = (Typeface) this.payload;

                callback.onLoaded(typeface);
                return;
            }

            case 5: {
                ResultListener listener = (ResultListener) this.target;

                CaptureOutcome outcome = (CaptureOutcome) this.payload;

                listener.onResult(outcome);
                return;
            }

            // Here the event is the target and the dispatcher the payload, the reverse of the
            // relay kinds; kind 1 uses the same layout for image events.
            case 4: {
                FrameEvent event = (FrameEvent) this.target;
                Object dispatcher = this.payload;
                ((Dispatcher) dispatcher).dispatch(event);
                return;
            }

            case 27: {
                Updater updater = (Updater) this.target;

                Update update = (Update) this.payload;

                updater.apply(update);
                return;
            }

            // Reports the capture sequence on this session as aborted, passing -1 as the sequence
            // id.
            case 26: {
                CaptureBridge bridge = (CaptureBridge) this.target;
                CameraCaptureSession session = (CameraCaptureSession) this.payload;
                bridge.callback.onCaptureSequenceAborted(session, -1);
                return;
            }

            case 25: {
                ResultConsumer consumer = (ResultConsumer) this.target;

                CaptureResult result = (CaptureResult) this.payload;

                consumer.accept(result);
                return;
            }

            // countDown sits in finally so a thread waiting on the latch is released even if run()
            // throws; the exception still propagates.
            case 24: {
                SupplierRunnable task = (SupplierRunnable) this.target;

                CountDownLatch latch = (CountDownLatch) this.payload;

                try {
                    task.run();
                } finally {
                    latch.countDown();
                }
                return;
            }

            // Posted to the UI thread by kind 12; replies with error code capture_failed, the
            // error's message and no details.
            case 23: {
                MethodChannel.Result result = (MethodChannel.Result) this.target;
                CameraError error = (CameraError) this.payload;
                result.error("capture_failed", error.getMessage(), null);
                return;
            }

            // Sends the map only while the handle is not done and is still the holder's current
            // handle, so an event for a superseded handle is dropped.
            case 22: {
                CallHandle handle = (CallHandle) this.target;

                Map event = (Map) this.payload;

                try {
                    ResultHolder holder = handle.holder;
                    if (!handle.done.get() && ((AtomicReference) holder.current).get() == handle) {
                        EventChannel eventChannel = (EventChannel) holder.channel;
                        // The map is encoded with the channel's codec and sent under the channel
                        // name; any exception from encoding or sending is caught below.
                        eventChannel.messenger.send(eventChannel.name, eventChannel.codec.encode(event));
                    }
                } catch (Exception e) {
                    // Send failures are ignored
                }
                return;
            }

            // Same error reply as kind 23, with the message given directly as a string.
            case 21: {
                MethodChannel.Result result = (MethodChannel.Result) this.target;

                String message = (String) this.payload;

                result.error("capture_failed", message, null);
                return;
            }

            case 20: {
                MethodChannel.Result result = (MethodChannel.Result) this.target;

                ArrayList values = (ArrayList) this.payload;

                result.success(values);
                return;
            }

            // Releases the target first, then the payload if one was given; a null target throws.
            case 3: {
                ReleaseGroup first = (ReleaseGroup) this.target;
                ReleaseGroup second = (ReleaseGroup) this.payload;
                first.release();
                if (second != null) {
                    second.release();
                }
                return;
            }

            case 19: {
                EventSink sink = (EventSink) this.target;

                StateEvent event = (StateEvent) this.payload;

                sink.dispatch(event);
                return;
            }

            // Shuts the camera provider down: stops the flow gate, then the executor and handler
            // thread, and finally completes the completer with null. An exception thrown on the
            // way, such as the closed-stream check, leaves the completer uncompleted.
            case 2: {
                CameraX provider = (CameraX) this.target;
                Completer completer = (Completer) this.payload;
                FlowGate gate = provider.flowGate;
                // getAndSet makes the gate's stop steps run at most once; a later call skips
                // straight to the executor and thread teardown.
                if (!gate.stopped.getAndSet(true)) {
                    SourceState sourceState = gate.state;
                    // active is cleared before the lock is taken; the current value, count and
                    // entries are then reset together under the lock.
                    sourceState.active = false;
                    synchronized (sourceState.lock) {
                        sourceState.current = null;
                        sourceState.count = 0;
                        sourceState.entries.clear();
                    }
                    FlowCollector collector = gate.collector;
                    collector.getClass();
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet lets only one caller cancel and clear the job, and skips both
                    // when collection never started.
                    if (collector.started.compareAndSet(true, false)) {
                        Cancellable cancellable = collector.job;
                        if (cancellable != null) {
                            cancellable.cancel(null);
                        }
                        collector.job = null;
                    }
                    if (gate.holder.isSet()) {
                        ActiveStream stream = (ActiveStream) gate.holder.getValue();
                        synchronized (stream.lock) {
                            // A stream already marked closed throws IllegalStateException, so its
                            // session is never released twice.
                            if (stream.closed) {
                                throw new IllegalStateException("Check failed.");
                            }
                            ((Releasable) stream.session.reference.get()).release();
                            stream.closed = true;
                        }
                    }
                }
                // Executor shutdown and quitting happen only when a handler thread exists; an
                // executor that is not a ManagedExecutor is not shut down here.
                if (provider.handlerThread != null) {
                    Executor executor = provider.executor;
                    if (executor instanceof ManagedExecutor) {
                        ManagedExecutor managedExecutor = (ManagedExecutor) executor;
                        synchronized (managedExecutor.lock) {
                            // isShutdown is checked under the executor's lock so shutdown is
                            // requested once even with concurrent callers.
                            if (!managedExecutor.service.isShutdown()) {
                                managedExecutor.service.shutdown();
                            }
                        }
                    }
                    provider.handlerThread.quit();
                }
                completer.complete(null);
                return;
            }

            case 1: {
                ImageEvent event = (ImageEvent) this.target;
                Object dispatcher = this.payload;
                ((Dispatcher) dispatcher).dispatch(event);
                return;
            }

            // Adds the back-dispatch observer to the host's lifecycle; ValueProvider posts this
            // kind to the main looper when it is called from another thread.
            case 0: {
                HostActivity host = (HostActivity) this.target;
                BackCallbackHolder callbacks = (BackCallbackHolder) this.payload;
                host.lifecycleRegistry.addObserver(new BackDispatchObserver(callbacks, host));
                return;
            }

            // Releases the Surface, then the SurfaceTexture.
            case 28: {
                Surface surface = (Surface) this.target;

                SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;

                surface.release();
                surfaceTexture.release();
                return;
            }

            // Any kind not listed runs the payload with the target's guard set to TRUE; finally
            // removes it even when the runnable throws, so the mark never outlives the call.
            default:
                GuardedRunner runner = (GuardedRunner) this.target;
                Runnable task = (Runnable) this.payload;
                runner.guard.set(Boolean.TRUE);
                try {
                    task.run();
                    return;
                } finally {
                    runner.guard.remove();
                }
        }
    }

    /**
     * Drops one metering action from the group under its lock; when the last one goes, the shared
     * session is closed with null and both session and pending are cleared. If the group empties
     * while session is already null, getClass() throws NullPointerException.
     */
    private void releaseEntry() {
        ActiveGroup group = (ActiveGroup) this.target;
        MeteringAction action = (MeteringAction) this.payload;
        synchronized (group.lock) {
            group.entries.remove(action);
            if (group.entries.isEmpty()) {
                group.session.getClass();
                group.session.close(null);
                group.session = null;
                group.pending = null;
            }
        }
    }

    /**
     * Blocks until the surface's future finishes. Normal completion decrements the active surface
     * count and logs it with the total; any failure logs the given stack-trace text and throws
     * IllegalArgumentException carrying the closed flag and use count, with the failure as cause.
     */
    private void handleSurfaceTermination() {
        DeferrableSurface surface = (DeferrableSurface) this.target;
        String stackTrace = (String) this.payload;
        try {
            surface.future.get();
            surface.logCounts(DeferrableSurface.activeCount.decrementAndGet(), DeferrableSurface.totalCount.get(), "Surface terminated");
            return;
        } catch (Exception e) {
            Logger.warn("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
            // The closed flag and use count are read under the surface's lock so the message shows
            // one consistent snapshot.
            synchronized (surface.lock) {
                Object[] values = new Object[3];
                Boolean closed = surface.closed;
                int useCount = surface.useCount;
                values[0] = surface;
                values[1] = closed;
                values[2] = useCount;
                String format = "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.";
                throw new IllegalArgumentException(String.format(format, values), e);
            }
        }
    }

    /**
     * Generic erasure makes the cast a no-op, so a checked exception leaves run() without being
     * wrapped or declared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
