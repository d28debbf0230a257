/*
 * Sets up and tears down a camera pipeline and provides helpers for loading images and ordering
 * the four corners of a shape. The constructor turns the string options for lens and flash into
 * integer settings. bindCamera reads those settings, builds preview, analysis and capture use
 * cases, and binds all three together to the activity's lifecycle. release unbinds, stops both
 * single-thread executors and releases the texture entry. orderCorners uses rotatePoint to bring
 * normalized corners into the requested orientation before deciding which corner is which.
 */
package app.quad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.os.Trace;
import android.util.Size;

import androidx.lifecycle.LifecycleOwner;

import app.binding.ProcessCameraProvider;
import app.binding.CameraFocusController;

import app.camera.AnalysisSession;
import app.camera.CameraX;
import app.camera.CameraSelector;
import app.camera.ImageAnalysis;
import app.camera.ImageCapture;
import app.camera.OptionsHolder;
import app.camera.Preview;
import app.camera.SurfaceProvider;
import app.camera.UseCase;
import app.camera.UseCaseBuilder;
import app.camera.UseCaseGroup;

import app.cameraconfig.CameraControlImpl;
import app.cameraconfig.ConfigWrapper;
import app.cameraconfig.ImageAnalysisConfig;
import app.cameraconfig.ImageCaptureConfig;
import app.cameraconfig.MeteringPoint;
import app.cameraconfig.MutableOptions;
import app.cameraconfig.UseCaseKeys;

import app.checks.Requirements;


import functions.ArgCallback;

import app.registry.CameraXRegistry;

import app.resolution.ResolutionSelectorConfig;
import app.resolution.ZoomStrategy;

import app.scan.Checks;
import app.scan.TraceSections;

import app.textscan.PointComparator;

import app.vision.CallbackDispatcher;
import app.vision.CameraXCore;
import app.vision.StateHolder;

import io.flutter.embedding.engine.renderer.SurfaceTextureRegistryEntry;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class CameraController {

    public final Activity activity;
    public final Context context;
    public final ScannerConfig options;
    public final SurfaceTextureRegistryEntry textureEntry;
    public final ArgCallback eventEmitter;
    /**
     * Passed by bindCamera to the analysis use case as its analyzer executor; being
     * single-threaded, it runs analyzer callbacks one at a time in submission order.
     */
    public final ExecutorService cameraExecutor;
    public final ExecutorService analysisExecutor;
    /**
     * 0 when the initial lens option is "front", otherwise 1; bindCamera rejects -1.
     */
    public int lensFacing;
    public ProcessCameraProvider cameraProvider;
    public CameraFocusController activeCamera;
    public Preview preview;
    public ImageAnalysis imageAnalysis;
    public ImageCapture imageCapture;
    /**
     * Written into the capture configuration by bindCamera, so a change only takes effect on the
     * next bind.
     */
    public int flashMode;
    /**
     * When set, bindCamera turns the torch on after binding succeeds.
     */
    public boolean torchEnabled;
    /**
     * The volatile fields below can be written on one thread and read on another without locking,
     * but compound updates such as incrementing frameCount are not atomic.
     */
    public volatile int surfaceWidth;
    public volatile int surfaceHeight;
    public volatile int frameCount;
    public volatile long lastFrameTimeNanos;
    public volatile Quad corners;
    public volatile long lastAnalysisTimeNanos;
    public volatile int maxFrames;

    public CameraController(Activity activity, Context context, ScannerConfig options, SurfaceTextureRegistryEntry textureEntry, ArgCallback eventEmitter) {
        this.activity = activity;
        this.context = context;
        this.options = options;
        this.textureEntry = textureEntry;
        this.eventEmitter = eventEmitter;
        this.cameraExecutor = Executors.newSingleThreadExecutor();
        this.analysisExecutor = Executors.newSingleThreadExecutor();
        this.lensFacing = 1;
        // Any value other than "front", including an unknown string, selects 1.
        this.lensFacing = options.initialLens.equals("front") ? 0 : 1;
        // Flash strings not listed below leave the mode at 0. "off" and "torch" map to the same
        // value and differ only in that "torch" also sets torchEnabled. A null initialFlashMode
        // makes the string switch throw NullPointerException.
        int mode = 0;
        switch (options.initialFlashMode) {
            case "on":
                mode = 1;
                break;
            case "off":
                mode = 2;
                break;
            case "torch":
                mode = 2;
                this.torchEnabled = true;
                break;
        }
        this.flashMode = mode;
    }

    // Decodes the file, halving the sample size until both sides fit within 5000 px.
    public static final Bitmap decodeScaledBitmap(CameraController cameraController, String path) {
        // Forces a NullPointerException when the controller argument is null, even though the
        // controller is not otherwise used.
        cameraController.getClass();
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // A file that cannot be decoded reports non-positive dimensions and yields null instead of
        // an exception.
        if (width <= 0 || height <= 0) {
            return null;
        }
        // The sample size doubles until both sides fit. For example, 12000x8000 gives 12000/1 and
        // 12000/2 = 6000 over the limit, then 3000x2000 at a sample size of 4, so the loop stops
        // at 4.
        while (true) {
            if (options.outWidth / sampleSize <= 5000 && options.outHeight / sampleSize <= 5000) {
                break;
            }
            sampleSize *= 2;
        }
        // Fresh options are used so that inJustDecodeBounds is false and the second pass decodes
        // pixels.
        BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
        sampledOptions.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, sampledOptions);
    }

    // Rotates the corners and orders them as top-left, top-right, bottom-right, bottom-left.
    public static Quad orderCorners(Quad quad, int rotation) {
        Object best;
        // All four corners are rotated first, so every later comparison uses the rotated
        // coordinates.
        FloatPoint rotatedTopLeft = rotatePoint(rotation, quad.topLeft);
        FloatPoint rotatedTopRight = rotatePoint(rotation, quad.topRight);
        FloatPoint rotatedBottomRight = rotatePoint(rotation, quad.bottomRight);
        List points = ArraysKt.asList(new FloatPoint[]{rotatedTopLeft, rotatedTopRight, rotatedBottomRight, rotatePoint(rotation, quad.bottomLeft)});
        if (points.size() != 4) {
            Requirements.fail("Failed requirement.");
            return null;
        }
        // The top-left corner is the point with the smallest x+y. Because the comparison is
        // strict, the earliest point in list order wins a tie.
        Iterator it = points.iterator();
        if (!it.hasNext()) {
            app.checks.Failures.emptyCollection();
            return null;
        }
        Object candidate = it.next();
        if (!it.hasNext()) {
            best = candidate;
        } else {
            FloatPoint point = (FloatPoint) candidate;
            float bestKey = point.x + point.y;
            do {
                Object next = it.next();
                FloatPoint other = (FloatPoint) next;
                float key = other.x + other.y;
                if (Float.compare(bestKey, key) > 0) {
                    candidate = next;
                    bestKey = key;
                }
            } while (it.hasNext());
            best = candidate;
        }
        FloatPoint topLeft = (FloatPoint) best;
        // The bottom-right corner is the point with the largest x+y.
        Iterator sumMaxIterator = points.iterator();
        if (!sumMaxIterator.hasNext()) {
            app.checks.Failures.emptyCollection();
            return null;
        }
        Object sumMaxCandidate = sumMaxIterator.next();
        if (!sumMaxIterator.hasNext()) {
            best = sumMaxCandidate;
        } else {
            FloatPoint point = (FloatPoint) sumMaxCandidate;
            float bestKey = point.x + point.y;
            do {
                Object next = sumMaxIterator.next();
                FloatPoint other = (FloatPoint) next;
                float key = other.x + other.y;
                if (Float.compare(bestKey, key) < 0) {
                    sumMaxCandidate = next;
                    bestKey = key;
                }
            } while (sumMaxIterator.hasNext());
            best = sumMaxCandidate;
        }
        FloatPoint bottomRight = (FloatPoint) best;
        // The top-right corner is the point with the smallest y−x. For (0.1,0.1), (0.9,0.2),
        // (0.8,0.9) and (0.2,0.8), the sums give top-left (0.1,0.1) and bottom-right (0.8,0.9),
        // and y−x values of 0, −0.7, 0.1 and 0.6 pick (0.9,0.2) here.
        Iterator diffMinIterator = points.iterator();
        if (!diffMinIterator.hasNext()) {
            app.checks.Failures.emptyCollection();
            return null;
        }
        Object diffMinCandidate = diffMinIterator.next();
        if (!diffMinIterator.hasNext()) {
            best = diffMinCandidate;
        } else {
            FloatPoint point = (FloatPoint) diffMinCandidate;
            float bestKey = point.y - point.x;
            do {
                Object next = diffMinIterator.next();
                FloatPoint other = (FloatPoint) next;
                float key = other.y - other.x;
                if (Float.compare(bestKey, key) > 0) {
                    diffMinCandidate = next;
                    bestKey = key;
                }
            } while (diffMinIterator.hasNext());
            best = diffMinCandidate;
        }
        FloatPoint topRight = (FloatPoint) best;
        // The bottom-left corner is the point with the largest y−x; in the example above this is
        // (0.2,0.8).
        Iterator diffMaxIterator = points.iterator();
        if (!diffMaxIterator.hasNext()) {
            app.checks.Failures.emptyCollection();
            return null;
        }
        Object diffMaxCandidate = diffMaxIterator.next();
        if (!diffMaxIterator.hasNext()) {
            best = diffMaxCandidate;
        } else {
            FloatPoint point = (FloatPoint) diffMaxCandidate;
            float bestKey = point.y - point.x;
            do {
                Object next = diffMaxIterator.next();
                FloatPoint other = (FloatPoint) next;
                float key = other.y - other.x;
                if (Float.compare(bestKey, key) < 0) {
                    diffMaxCandidate = next;
                    bestKey = key;
                }
            } while (diffMaxIterator.hasNext());
            best = diffMaxCandidate;
        }
        FloatPoint bottomLeft = (FloatPoint) best;
        FloatPoint[] ordered = new FloatPoint[]{topLeft, topRight, bottomRight, bottomLeft};
        // A diamond such as (0.5,0), (1,0.5), (0.5,1), (0,0.5) ties on both keys, so (0.5,0)
        // becomes both top-left and top-right. The distinct count then drops below 4 and the code
        // falls back to sorting.
        if (ArraysKt.distinct(ordered).size() == 4) {
            return new Quad(topLeft, topRight, bottomRight, bottomLeft);
        }
        // The extremes collided; fall back to sorting the points.
        List sorted = CollectionsKt.sortedWith(points, new PointComparator(5));
        List top = CollectionsKt.sortedWith(CollectionsKt.take(sorted, 2), new PointComparator(6));
        List bottom = CollectionsKt.sortedWith(CollectionsKt.takeLast(sorted, 2), new PointComparator(7));
        // The first two sorted points supply top-left and top-right in that order. From the rest,
        // the second becomes bottom-right and the first becomes bottom-left.
        return new Quad((FloatPoint) top.get(0), (FloatPoint) top.get(1), (FloatPoint) bottom.get(1),
                (FloatPoint) bottom.get(0));
    }

    // Rotates a normalized point by a multiple of 90 degrees.
    public static final FloatPoint rotatePoint(int rotation, FloatPoint floatPoint) {
        // The angle is reduced into 0..359 first, so −90 becomes ((−90 % 360) + 360) % 360 = 270.
        // Angles that are not a multiple of 90 return the same point unchanged.
        switch (((rotation % 360) + 360) % 360) {
            case 90:
                // Coordinates are treated as normalized to 0..1. A 90-degree turn maps (x, y) to
                // (1−y, x), so (0.2, 0.1) becomes (0.9, 0.2).
                return new FloatPoint(1.0f - floatPoint.y, floatPoint.x);
            case 180:
                return new FloatPoint(1.0f - floatPoint.x, 1.0f - floatPoint.y);
            case 270:
                return new FloatPoint(floatPoint.y, 1.0f - floatPoint.x);
            default:
                return floatPoint;
        }
    }

    /**
     * Any previous binding on the registry is cleared first, so the method can be called again,
     * for example after lensFacing changes. Every throwable, including checked ones, leaves
     * through the catch block unwrapped.
     */
    public final void bindCamera(ProcessCameraProvider cameraBinding) {
        try {
            int state = 0;
            cameraBinding.registry.unbindAll();
            LinkedHashSet lensFilters = new LinkedHashSet();
            int facing = this.lensFacing;
            Checks.checkArgument("The specified lens facing is invalid.", facing != -1);
            lensFilters.add(new MeteringPoint(facing));
            CameraSelector cameraSelector = new CameraSelector(lensFilters);
            SurfaceTexture surfaceTexture = this.textureEntry.textureWrapper.surfaceTexture();
            // Fails with NullPointerException right away when no surface texture is available.
            surfaceTexture.getClass();
            OptionsHolder optionsHolder = new OptionsHolder(1);
            ConfigWrapper previewConfig = new ConfigWrapper(MutableOptions.from(optionsHolder.options));
            UseCaseKeys.validate(previewConfig);
            Preview preview = new Preview(previewConfig);
            preview.defaultMode = Preview.DEFAULT_MODE;
            // Preview frames go to a surface provider built from this controller and the texture
            // entry's surface texture.
            preview.setSurfaceProvider(new SurfaceProvider(3, this, surfaceTexture));
            this.preview = preview;
            UseCaseBuilder useCaseBuilder = new UseCaseBuilder(0);
            // The analysis use case gets target rotation 0, a 1280x720 target resolution and
            // backpressure strategy 1. The settings are validated before ImageAnalysis is built.
            useCaseBuilder.options.set(ImageAnalysisConfig.TARGET_ROTATION, 0);
            Size size = new Size(1280, 720);
            useCaseBuilder.options.set(UseCaseKeys.TARGET_RESOLUTION, size);
            useCaseBuilder.options.set(ImageAnalysisConfig.BACKPRESSURE_STRATEGY, 1);
            ImageAnalysisConfig imageAnalysisConfig = new ImageAnalysisConfig(MutableOptions.from(useCaseBuilder.options));
            UseCaseKeys.validate(imageAnalysisConfig);
            ImageAnalysis imageAnalysis = new ImageAnalysis(imageAnalysisConfig);
            ExecutorService executorService = this.cameraExecutor;
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(11, this);
            // The analyzer and executor are swapped under the use case's lock. If a session
            // already exists, it gets a wrapping dispatcher and the executor under its own lock.
            synchronized (imageAnalysis.lock) {
                AnalysisSession analysisSession = imageAnalysis.session;
                if (analysisSession != null) {
                    CallbackDispatcher sessionCallback = new CallbackDispatcher(3, callbackDispatcher);
                    synchronized (analysisSession.lock) {
                        analysisSession.analyzer = sessionCallback;
                        analysisSession.analyzerExecutor = executorService;
                    }
                }
                // This is checked before the analyzer is assigned below, so ensureSession runs
                // only when no analyzer was installed before.
                if (imageAnalysis.analyzer == null) {
                    imageAnalysis.ensureSession();
                }
                imageAnalysis.analysisExecutor = executorService;
                imageAnalysis.analyzer = callbackDispatcher;
            }
            this.imageAnalysis = imageAnalysis;
            UseCaseBuilder captureBuilder = new UseCaseBuilder(1);
            captureBuilder.options.set(ImageCaptureConfig.TARGET_ROTATION, 0);
            captureBuilder.options.set(ImageCaptureConfig.FLASH_MODE, this.flashMode);
            // Only "max" installs a resolution selector; any other value leaves capture resolution
            // unset.
            if (this.options.captureResolution.equals("max")) {
                ZoomStrategy zoomStrategy = ZoomStrategy.DEFAULT;
                captureBuilder.options.set(UseCaseKeys.RESOLUTION_SELECTOR, new ResolutionSelectorConfig(zoomStrategy, null, 1));
            }
            this.imageCapture = captureBuilder.build();
            Activity activity = this.activity;
            // An activity that is not a LifecycleOwner ends binding with DecodeException after all
            // three use cases have been built.
            LifecycleOwner lifecycleOwner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;
            if (lifecycleOwner == null) {
                throw new DecodeException("Activity must be LifecycleOwner");
            }
            UseCase[] useCases = {this.preview, this.imageAnalysis, this.imageCapture};
            CameraXRegistry cameraXRegistry = cameraBinding.registry;
            UseCase[] useCasesCopy = Arrays.copyOf(useCases, 3);
            // The trace section is closed in the finally block, so it ends even when binding
            // throws.
            Trace.beginSection(TraceSections.sectionName("CX:bindToLifecycle"));
            CameraFocusController camera;
            try {
                CameraX provider = cameraXRegistry.cameraProvider;
                // With no provider, state stays 0 and the concurrent-mode check below passes.
                if (provider != null) {
                    CameraXCore cameraXCore = provider.core;
                    if (cameraXCore == null) {
                        throw new IllegalStateException("CameraX not initialized yet.");
                    }
                    StateHolder stateHolder = cameraXCore.stateHolder;
                    synchronized (stateHolder.lock) {
                        state = stateHolder.state;
                    }
                }
                // State 2 is rejected before the registry mode is changed or any use case is
                // bound.
                if (state == 2) {
                    throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
                }
                CameraXRegistry.setMode(cameraXRegistry, 1);
                camera = CameraXRegistry.bindUseCases(cameraXRegistry, lifecycleOwner, cameraSelector,
                        new UseCaseGroup(ArraysKt.asList(useCasesCopy), EmptyList.INSTANCE));
            } finally {
                Trace.endSection();
            }
            this.activeCamera = camera;
            if (this.torchEnabled) {
                // If the control implementation is null, the torch is not turned on and no error
                // is raised.
                CameraControlImpl cameraControlImpl = camera.cameraInternal.cameraControl.controlImpl;
                if (cameraControlImpl != null) {
                    cameraControlImpl.enableTorch(true);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * A null cameraProvider is tolerated. After shutdown the executors let queued tasks finish but
     * reject new ones.
     */
    public final void release() {
        ProcessCameraProvider cameraBinding = this.cameraProvider;
        if (cameraBinding != null) {
            cameraBinding.registry.unbindAll();
        }
        this.cameraProvider = null;
        this.cameraExecutor.shutdown();
        this.analysisExecutor.shutdown();
        this.textureEntry.release();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
