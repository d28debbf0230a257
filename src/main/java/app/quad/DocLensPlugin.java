/*
 * Bridges a Flutter method channel to Android camera, image-processing and document-scanner work.
 * Engine attach creates both channels and keeps the context and texture registry; activity attach
 * supplies the activity and a ScanResultHandler, and the activity detach callbacks clear them
 * again. Each incoming call is dispatched by name in onMethodCall: camera calls act on the single
 * CameraController held in cameraSession, image calls run one after another on a single-thread
 * executor, and the native scanner call builds an IntentSender task. initialize must run before
 * capture, pause, resume, flash, focus or switch calls have any effect, because those only act on
 * an existing session.
 */
package app.quad;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import adapter.FunctionAdapter;

import app.async.CameraXExecutors;
import app.async.FutureChain;
import app.async.Futures;
import app.async.MappingAsyncFunction;
import app.camera.FocusMeteringAction;
import app.camera.MeteringPointBuilder;
import app.checks.Requirements;
import app.registry.LifecycleCameraProvider;
import app.scan.ActivityCompat;
import app.scan.ApiException;
import app.scan.Checks;
import app.scan.ContextCompat;
import app.scan.GoogleApiAvailability;
import app.scan.GooglePlayServicesUtil;
import app.scan.PendingIntentCompat;
import app.scan.Task;
import app.scan.TaskExecutors;
import app.scan.Tasks;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;
import com.google.mlkit.vision.documentscanner.internal.DocumentScannerCallbacks;
import com.google.mlkit.vision.documentscanner.internal.FailureReason;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScannerImpl;
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity;
import com.google.mlkit.vision.documentscanner.internal.LogEvent;
import com.google.mlkit.vision.documentscanner.internal.LogEventBuilder;
import com.google.mlkit.vision.documentscanner.internal.LogEventDetails;
import com.google.mlkit.vision.documentscanner.internal.LogEventType;
import com.google.mlkit.vision.documentscanner.internal.ScannerLogDetails;
import com.google.mlkit.vision.documentscanner.internal.ScannerSetup;

import documentscan.ScannerLauncher;

import functions.SupplierRunnable;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.embedding.engine.renderer.SurfaceTextureRegistryEntry;
import io.flutter.embedding.engine.renderer.SurfaceTextureWrapper;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Result;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import listeners.MergedListener;

/**
 * Flutter plugin behind the "doclens/methods" channel.
 * Handles the CameraX preview and capture, background image tasks
 * and the ML Kit native document scanner.
 */
public final class DocLensPlugin implements FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler,
    PluginRegistry.RequestPermissionsResultListener {

  /**
   * Created in onAttachedToEngine with the "doclens/methods" name; detach unregisters this plugin
   * from it and throws if it was never created.
   */
  public MethodChannel methodChannel;
  /**
   * Given eventStreamHandler on attach and null on engine detach, so event delivery lasts only
   * while the engine is attached.
   */
  public EventChannel eventChannel;

  /**
   * Supplies the texture ids and entries that startCamera registers for the preview surface.
   */
  public FlutterRenderer textureRegistry;
  public Context context;
  /**
   * Non-null only between activity attach and detach; initialize, startCamera and scanWithNativeUI
   * fail early with "No activity attached" when it is null.
   */
  public Activity activity;
  public ActivityPluginBinding activityBinding;
  /**
   * At most one session exists: initialize releases the old one before starting another, and
   * dispose or engine detach release it and set this to null.
   */
  public CameraController cameraSession;
  /**
   * Holds the call that waits for the camera permission answer; a second initialize before the
   * answer replaces it, so only the latest call is resumed.
   */
  public ResolveModeTask pendingPermissionCall;
  /**
   * Recreated on every activity attach and dropped on detach, so a scan started under one activity
   * is not carried to the next.
   */
  public ScanResultHandler documentScanner;

  public final EventStreamHandler eventStreamHandler =
      new EventStreamHandler();

  /**
   * Used to move the resumed permission call back onto the main thread.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * A single worker runs every detect, OCR, rotate and warp task strictly in submission order, so
   * a long warp delays later requests.
   */
  public final ExecutorService executor = Executors.newSingleThreadExecutor();

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    // These fields are filled here and assumed non-null by later calls, which throw when they find
    // them unset.
    context = binding.getApplicationContext();
    textureRegistry = binding.getTextureRegistry();
    methodChannel = new MethodChannel(binding.getBinaryMessenger(), "doclens/methods");
    methodChannel.setMethodCallHandler(this);

    eventChannel = new EventChannel(binding.getBinaryMessenger());
    eventChannel.setStreamHandler(eventStreamHandler);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // A null channel here means attach never ran; the method throws rather than continuing the
    // teardown.
    MethodChannel channel = methodChannel;
    if (channel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("methodChannel");
      throw null;
    }
    channel.setMethodCallHandler(null);
    
    EventChannel eChannel = eventChannel;
    if (eChannel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("eventChannel");
      throw null;
    }
    eChannel.setStreamHandler(null);
    
    // The session is released before the executor stops, so the camera is closed even if image
    // tasks are still queued.
    CameraController session = cameraSession;
    if (session != null) session.release();
    cameraSession = null;
    // After shutdown this executor accepts no new tasks and is never recreated, so this plugin
    // instance cannot run image work after an engine detach.
    executor.shutdown();
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    // The binding's activity is the one that permission requests and scanner intents are launched
    // from.
    activity = binding.getActivity();
    activityBinding = binding;
    binding.addRequestPermissionsResultListener(this);
    // context must already be set by onAttachedToEngine, since the scanner handler is built from
    // it.
    Context ctx = context;
    if (ctx == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
      throw null;
    }
    documentScanner = new ScanResultHandler(ctx);
    // Registers the new handler with the binding; onDetachedFromActivity later removes it from the
    // binding.
    binding.addActivityResultListener(documentScanner);
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // A configuration change is treated as a full detach; the matching reattach callback runs the
    // normal attach path and builds a fresh scanner handler.
    onDetachedFromActivity();
  }

  @Override
  public void onDetachedFromActivity() {
    ActivityPluginBinding binding = activityBinding;
    if (binding != null) {
      binding.removeRequestPermissionsResultListener(this);
    }
    // Removal of the scanner must happen before activityBinding is cleared, because it reads the
    // binding to remove it from.
    ScanResultHandler scanner = documentScanner;
    if (scanner != null) {
      ActivityPluginBinding binding2 = activityBinding;
      if (binding2 != null) binding2.removeActivityResultListener(scanner);
    }
    documentScanner = null;
    activity = null;
    activityBinding = null;
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    onAttachedToActivity(binding);
  }

  @Override
  public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // 20302 is the request code passed by initialize; any other code returns false so other
    // handlers can claim the result.
    if (requestCode != 20302) return false;
    ResolveModeTask pending = pendingPermissionCall;
    // The result is still claimed (true) when no call is waiting, for example after a duplicate
    // callback.
    if (pending == null) return true;
    // Cleared before posting so a repeated permission result cannot resume the same call twice.
    pendingPermissionCall = null;
    mainHandler.post(new SupplierRunnable(7, pending));
    return true;
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    String method = call.method;
    switch (method) {
      case "initialize":
        Activity act = activity;
        if (act == null) {
          result.error("init_failed", "No activity attached", null);
          return;
        }

        // An earlier session is released first so re-initializing never leaves two cameras bound.
        CameraController existingInit = cameraSession;
        if (existingInit != null) {
          existingInit.release();
        }
        cameraSession = null;

        Context initContext = context;
        if (initContext == null) {
          Intrinsics.throwUninitializedPropertyAccessException("context");
          throw null;
        }
        // With permission already granted the camera starts at once; otherwise the call is parked
        // and resumed from onRequestPermissionsResult once the user answers.
        if (ContextCompat.checkSelfPermission(initContext, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
          startCamera(call, result);
        } else {
          pendingPermissionCall = new ResolveModeTask(this, call, result, 0);
          ActivityCompat.requestPermissions(act, new String[]{"android.permission.CAMERA"}, 20302);
        }
        break;

      case "capture":
        CameraController capSession = cameraSession;
        if (capSession == null) {
          result.error("init_failed", "Not initialized", null);
          return;
        }

        app.camera.ImageCapture imageCapture = capSession.imageCapture;
        if (imageCapture == null) {
          result.error("init_failed", "ImageCapture not ready", null);
          return;
        }

        File outputDir = capSession.context.getCacheDir();
        // The millisecond timestamp keeps successive captures from overwriting each other in the
        // cache directory.
        File photoFile = new File(outputDir, "fnds_raw_" + System.currentTimeMillis() + ".jpg");
        app.output.OutputFileOptions outputOptions = new app.output.OutputFileOptions(photoFile);

        // Saving runs on the session's analysisExecutor, and the ImageCapturedCallback receives the
        // session, the pending result and the target file to finish the call.
        imageCapture.takePicture(
            outputOptions,
            capSession.analysisExecutor,
            new app.capture.ImageCapturedCallback(capSession, result, photoFile, 18));
        break;

      case "pause":
        CameraController pSession = cameraSession;
        if (pSession != null) {
          // With no session or no provider yet, pause does nothing and still replies with success.
          app.binding.ProcessCameraProvider provider = pSession.cameraProvider;
          if (provider != null) {
            provider.registry.unbindAll();
          }
        }
        result.success(null);
        break;

      case "resume":
        CameraController rSession = cameraSession;
        if (rSession != null) {
          app.binding.ProcessCameraProvider provider = rSession.cameraProvider;
          // Resume rebinds through the session's own bindCamera with the cached provider rather
          // than creating a new one.
          if (provider != null) rSession.bindCamera(provider);
        }
        result.success(null);
        break;

      case "setFlashMode":
        CameraController flashSession = cameraSession;
        if (flashSession != null) {
          String mode = (String) call.argument("mode");
          // 0 = auto, 1 = on, 2 = off
          int cameraXFlashMode = 0;
          // A missing mode behaves as "auto"; an unrecognized string leaves the flash mode at 0
          // and keeps the previous torchEnabled value.
          if (mode == null) mode = "auto";
          switch (mode) {
            case "off":
              cameraXFlashMode = 2;
              flashSession.torchEnabled = false;
              break;
            case "on":
              cameraXFlashMode = 1;
              flashSession.torchEnabled = false;
              break;
            case "auto":
              flashSession.torchEnabled = false;
              break;
            // Torch turns still-capture flash off (2) and instead keeps the torch lit, so "torch"
            // yields flashMode 2 with torchEnabled true.
            case "torch":
              cameraXFlashMode = 2;
              flashSession.torchEnabled = true;
              break;
          }
          // Stored on the session even when imageCapture is null, so the value is available to
          // later configuration.
          flashSession.flashMode = cameraXFlashMode;
          app.camera.ImageCapture capture = flashSession.imageCapture;
          if (capture != null) {
            app.scan.Logger.debug("ImageCapture", "setFlashMode: flashMode = " + cameraXFlashMode);
            if (cameraXFlashMode != 0 && cameraXFlashMode != 1 && cameraXFlashMode != 2) {
              Requirements.fail("Invalid flash mode: " + cameraXFlashMode);
              return;
            }
            // The new mode is written and trySetFlashModeToCameraControl called under the capture's
            // own lock, so they happen together.
            synchronized (capture.flashModeLock) {
              capture.flashMode = cameraXFlashMode;
              capture.trySetFlashModeToCameraControl();
            }
          }
          
          // Apply torch
          app.binding.CameraFocusController cam = flashSession.activeCamera;
          if (cam != null) {
             app.cameraconfig.CameraControlImpl control = cam.cameraInternal.cameraControl.controlImpl;
             if (control != null) control.enableTorch(flashSession.torchEnabled);
          }
        }
        result.success(null);
        break;

      case "focusAt":
        Number rawX = (Number) call.argument("x");
        // A missing coordinate defaults to 0.5, the centre of the normalized range.
        float x = (rawX != null ? rawX : 0.5).floatValue();
        Number rawY = (Number) call.argument("y");
        float y = (rawY != null ? rawY : 0.5).floatValue();
        
        CameraController fSession = cameraSession;
        if (fSession != null) {
          app.binding.CameraFocusController camera = fSession.activeCamera;
          if (camera != null) {
            int surfaceWidth = fSession.surfaceWidth;
            int surfaceHeight = fSession.surfaceHeight;
            // The focus request is skipped unless both stored dimensions are positive, which also
            // avoids dividing by zero below.
            if (surfaceWidth > 0 && surfaceHeight > 0) {
              float surfW = surfaceWidth;
              float surfH = surfaceHeight;
              // map the clamped normalized input onto the surface and back to normalized coordinates
              float mx = RangesKt.coerceIn(x, 0f, 1f) * surfW;
              float my = RangesKt.coerceIn(y, 0f, 1f) * surfH;
              // Multiplying by the surface size and dividing by it again gives back the value
              // RangesKt.coerceIn returned, so the point stays in normalized units.
              PointF p = new PointF(mx / surfW, my / surfH);

              MeteringPointBuilder point = new MeteringPointBuilder();
              point.x = p.x;
              point.y = p.y;

              FocusMeteringAction actionBuilder = new FocusMeteringAction(point);
              // 3000 is set on the first builder and then copied into a second FocusMeteringAction,
              // which is the action actually checked and submitted.
              actionBuilder.autoCancelDurationMs = 3000L;
              FocusMeteringAction action2 = new FocusMeteringAction(actionBuilder);
              // The action is submitted only when the camera info reports it as supported; any
              // failure of the submit is swallowed and the call still succeeds.
              if (camera.cameraInfo.isFocusMeteringSupported(action2)) {
                try {
                  camera.cameraInternal.cameraControl.controlImpl.startFocusAndMetering(action2);
                } catch (Exception ignored) {}
              }
            }
          }
        }
        result.success(null);
        break;

      case "switchCamera":
        CameraController swSession = cameraSession;
        if (swSession != null) {
          // toggle lens facing between 1 and 0
          swSession.lensFacing =
              swSession.lensFacing == 1
                  ? 0
                  : 1;
          // The new lens value is only applied by rebinding when a provider already exists.
          app.binding.ProcessCameraProvider provider = swSession.cameraProvider;
          if (provider != null) swSession.bindCamera(provider);
        }
        result.success(null);
        break;

      case "dispose":
        CameraController dSession = cameraSession;
        // Dispose replies with success even when no session exists.
        if (dSession != null) dSession.release();
        cameraSession = null;
        result.success(null);
        break;

      case "detectInImage":
        String imagePath = (String) call.argument("imagePath");
        if (imagePath == null) {
          result.error("capture_failed", "Invalid detectInImage args", null);
          return;
        }
        // Mode 1 of ParseMapTask serves detection; recognizeText below uses mode 0 with the same
        // path check and executor.
        executor.execute(new ParseMapTask(imagePath, this, result, 1));
        break;

      case "recognizeText":
        String imagePathForOcr = (String) call.argument("imagePath");
        if (imagePathForOcr == null) {
          result.error("capture_failed", "Invalid recognizeText args", null);
          return;
        }
        executor.execute(new ParseMapTask(imagePathForOcr, this, result, 0));
        break;

      case "rotateImage":
        String rotPath = (String) call.argument("imagePath");
        Integer quarterTurns = (Integer) call.argument("quarterTurns");
        // Missing quarterTurns means no rotation and missing quality means 100; only the path is
        // mandatory.
        if (quarterTurns == null) quarterTurns = 0;
        Integer quality = (Integer) call.argument("jpegQuality");
        if (quality == null) quality = 100;
        if (rotPath == null) {
          result.error("capture_failed", "Invalid rotate args", null);
          return;
        }
        executor.execute(new DecodeTask(rotPath, quarterTurns, quality, this, result));
        break;

      case "warpImage":
        String rawPath = (String) call.argument("rawImagePath");
        Map<String, Object> quad = (Map<String, Object>) call.argument("quad");
        Integer warpQuality = (Integer) call.argument("jpegQuality");
        if (warpQuality == null) warpQuality = 100;
        String enhancement = (String) call.argument("enhancement");
        if (enhancement == null) enhancement = "none";
        String autoOrientation = (String) call.argument("autoOrientation");
        if (autoOrientation == null) autoOrientation = "none";
        // The quad map is passed unchanged to CropDecodeTask, together with the quality and the
        // enhancement and orientation names, which default to "none".
        if (rawPath == null || quad == null) {
          result.error("capture_failed", "Invalid warp args", null);
          return;
        }

        executor.execute(new CropDecodeTask(quad, rawPath, warpQuality, enhancement, autoOrientation, this, result));
        break;

      case "scanWithNativeUI":
        ScanResultHandler scanner = documentScanner;
        Context currentActivity = activity;
        // The scanner handler only exists while an activity is attached, so both must be present.
        if (currentActivity == null || scanner == null) {
           result.error("init_failed", "No activity attached", null);
           return;
        }

        Integer pageLimit = (Integer) call.argument("pageLimit");
        if (pageLimit == null) pageLimit = 100;
        Boolean allowGallery = (Boolean) call.argument("allowGalleryImport");
        if (allowGallery == null) allowGallery = false;
        Integer nativeUiQuality = (Integer) call.argument("jpegQuality");
        if (nativeUiQuality == null) nativeUiQuality = 100;

        // Only one native scan may be outstanding; pendingResult is set below and blocks any
        // further scanWithNativeUI until it is cleared.
        if (scanner.pendingResult != null) {
          result.error("capture_failed", "Native scanner already presented", null);
          return;
        }
        // Any non-zero status from the availability check ends the call with an "unavailable"
        // error that includes the status code.
        int playServicesStatus = GoogleApiAvailability.INSTANCE.isGooglePlayServicesAvailable(
            scanner.context, GooglePlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        if (playServicesStatus != 0) {
          result.error("unavailable",
              "Google Play services unavailable (code " + playServicesStatus
                  + "). ML Kit Document Scanner is unsupported on this device.", null);
          return;
        }

        GmsDocumentScannerOptions.Builder optionsBuilder = new GmsDocumentScannerOptions.Builder();
        optionsBuilder.galleryImportAllowed = allowGallery;
        // Checks.checkArgument then asserts with the given message that the page limit from
        // RangesKt.coerceIn is positive.
        int clampedPageLimit = RangesKt.coerceIn((int) pageLimit, 1, 100);
        Checks.checkArgument("pageLimit should be be greater than or equal to 1", clampedPageLimit > 0);
        optionsBuilder.pageLimit = clampedPageLimit;
        // single JPEG result format
        optionsBuilder.resultFormats = Arrays.copyOf(new int[0], 1);
        optionsBuilder.resultFormats[0] = GmsDocumentScannerOptions.RESULT_FORMAT_JPEG;
        optionsBuilder.allNewFeaturesEnabled = true;
        optionsBuilder.filterAllowed = true;
        optionsBuilder.shadowRemovalAllowed = true;
        optionsBuilder.stainRemovalAllowed = true;
        GmsDocumentScannerOptions options = new GmsDocumentScannerOptions(optionsBuilder);
        // The result is stored before the intent task exists, so the task's listeners can reply to
        // it later.
        scanner.pendingResult = result;
        RangesKt.coerceIn((int) nativeUiQuality, 1, 100);

        // build the scanner intent and log the UI-create event
        GmsDocumentScannerImpl scannerClient = new GmsDocumentScannerImpl(options);
        // Both clocks are taken once and passed to every failure report below, so each reported
        // event uses the same start time.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long currentTimeMillis = System.currentTimeMillis();
        Context applicationContext = currentActivity.getApplicationContext();
        LogEventBuilder eventBuilder = new LogEventBuilder();
        LogEventDetails eventDetails = new LogEventDetails();
        eventDetails.details = scannerClient.eventDetails;
        eventBuilder.scannerDetails = new ScannerLogDetails(eventDetails);
        LogEvent event = new LogEvent(eventBuilder);
        // Logs the UI-create event through the client before any availability check runs.
        scannerClient.eventLogger.log(event, LogEventType.ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE);
        ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService(Context.ACTIVITY_SERVICE);
        Task scanIntentTask;
        // The labelled block leaves scanIntentTask either as an already failed task (low memory or
        // unsupported version) or as null, which means the scanner intent should be built below.
        availabilityCheck: {
          if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // Bytes are divided down to gigabytes, so 2147483648 bytes gives 2.0 and passes, while
            // 1073741824 bytes gives 1.0 and fails the 1.7 limit.
            float totalRamGb = memoryInfo.totalMem / 1024.0F / 1024.0F / 1024.0F;
            if (Log.isLoggable("GmsDocumentScannerImpl", Log.DEBUG)) {
              Log.d("GmsDocumentScannerImpl", "total RAM (GB) = " + totalRamGb);
            }
            if (totalRamGb < 1.7F) {
              scannerClient.logFailure(
                  FailureReason.LOW_MEMORY, elapsedRealtime, currentTimeMillis);
              scanIntentTask = Tasks.forException(new ApiException(18,
                  "Device RAM is below the minimal requirement for this feature: 1.7 GB"));
              break availabilityCheck;
            }
          }
          // The static initialized flag makes this one-time setup run only once per process, no
          // matter how many scans start.
          if (!GmsDocumentScannerImpl.initialized) {
            ScannerSetup.initialize(applicationContext, scannerClient.setupOptions);
            GmsDocumentScannerImpl.initialized = true;
          }
          int gmsVersion = GooglePlayServicesUtil.getApkVersion(applicationContext);
          if (Log.isLoggable("GmsDocumentScannerImpl", Log.DEBUG)) {
            Log.d("GmsDocumentScannerImpl", "gmsVersion=" + gmsVersion);
          }
          // Builds below this version, or builds at or above it whose scan action does not resolve
          // to an activity, both end in the "version too old" failure after the block.
          if (gmsVersion >= 233900000) {
            PackageManager packageManager = applicationContext.getPackageManager();
            boolean docScanActivityAvailable = new Intent().setPackage("com.google.android.gms")
                .setAction("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT")
                .resolveActivity(packageManager) != null;
            if (Log.isLoggable("GmsDocumentScannerImpl", Log.DEBUG)) {
              Log.d("GmsDocumentScannerImpl", "isDocScanActivityAvailable=" + docScanActivityAvailable);
            }
            if (docScanActivityAvailable) {
              scanIntentTask = null;
              break availabilityCheck;
            }
          }
          scannerClient.logFailure(FailureReason.GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD,
              elapsedRealtime, currentTimeMillis);
          scanIntentTask = Tasks.forException(new ApiException(14,
              "Feature not available in the current version of the Google Play services"));
        }
        if (scanIntentTask == null) {
          // The callbacks binder is attached under the scanner callback interface name and carried
          // to the delegate activity inside a bundle extra.
          DocumentScannerCallbacks callbacks = new DocumentScannerCallbacks();
          callbacks.attachInterface(callbacks,
              "com.google.mlkit.vision.docscan.ui.aidls.IDocumentScannerCallbacks");
          Bundle bundle = new Bundle();
          bundle.putBinder("bundle_binder_extra_callbacks", callbacks);
          Intent delegateIntent = new Intent(currentActivity, GmsDocumentScanningDelegateActivity.class)
              .putExtra("boolean_extra_request_uris_in_result_intent", true);
          GmsDocumentScannerOptions clientOptions = scannerClient.options;
          // The extras carry the options built above: gallery import, page limit, result formats
          // and the enhancement switches, with the flash change allowed and page edit listening
          // off.
          Intent scanIntent = delegateIntent.putExtras(new Intent()
              .putParcelableArrayListExtra("uri_array_extra_initial_image_uris", null)
              .putExtra("int_extra_default_capture_mode", 1)
              .putExtra("boolean_extra_flash_mode_change_allowed", true)
              .putExtra("boolean_extra_gallery_import_allowed", clientOptions.galleryImportAllowed)
              .putExtra("boolean_extra_enable_gallery_import_auto_transform", true)
              .putExtra("int_extra_page_limit_max", clientOptions.pageLimit)
              .putExtra("boolean_extra_page_edit_listener_enabled", false)
              .putExtra("int_array_extra_result_formats", clientOptions.resultFormats)
              .putExtra("boolean_extra_enable_all_new_features_by_default", clientOptions.allNewFeaturesEnabled)
              .putExtra("boolean_extra_filter_allowed", clientOptions.filterAllowed)
              .putExtra("boolean_extra_shadow_removal_allowed", clientOptions.shadowRemovalAllowed)
              .putExtra("boolean_extra_stain_removal_allowed", clientOptions.stainRemovalAllowed)
              .putExtra("boolean_extra_enable_compute_hash_for_gallery_image", false)
              .putExtra("boolean_extra_enable_auto_enhancements", clientOptions.autoEnhancementsEnabled)
              .putExtra("string_extra_camera_id", "")).setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
              .putExtra("bundle_binder_extra_callbacks", bundle);
          // When running inside the services package itself, the intent is redirected to the
          // scanning activity component there.
          if (applicationContext.getPackageName().equals("com.google.android.gms")) {
            scanIntent = GmsDocumentScanningDelegateActivity.h(applicationContext, scanIntent)
                .setComponent(new ComponentName("com.google.android.gms",
                    "com.google.android.gms.mlkit.docscan.ui.DocumentScanningActivity"));
          }
          // The static counter gives each PendingIntent its own request code, so a new scan does
          // not reuse an earlier PendingIntent.
          int requestCode = GmsDocumentScannerImpl.nextRequestCode++;
          boolean immutable =
              PendingIntentCompat.hasAnyFlag(PendingIntent.FLAG_IMMUTABLE, PendingIntent.FLAG_IMMUTABLE);
          // Any of these three consistency checks ends the call through Requirements.fail without
          // creating a PendingIntent.
          if (scanIntent.getComponent() == null) {
            Requirements.fail("Must set component on Intent.");
            return;
          }
          if (PendingIntentCompat.hasAnyFlag(0, 1)) {
            if (immutable) {
              Requirements.fail("Cannot set mutability flags if PendingIntent.FLAG_IMMUTABLE is set.");
              return;
            }
          } else if (!immutable) {
            Requirements.fail("Must set PendingIntent.FLAG_IMMUTABLE for SDK >= 23 if no parts of intent are mutable.");
            return;
          }
          Intent pendingTarget = new Intent(scanIntent);
          // For a mutable target every unset part (package, action, category, data, clip data)
          // gets an explicit empty value, so no part of the target is left blank.
          if (!immutable) {
            if (pendingTarget.getPackage() == null) {
              pendingTarget.setPackage(pendingTarget.getComponent().getPackageName());
            }
            if (!PendingIntentCompat.hasAnyFlag(0, 3) && pendingTarget.getAction() == null) {
              pendingTarget.setAction("");
            }
            if (!PendingIntentCompat.hasAnyFlag(0, 9) && pendingTarget.getCategories() == null) {
              pendingTarget.addCategory("");
            }
            if (!PendingIntentCompat.hasAnyFlag(0, 5) && pendingTarget.getData() == null) {
              pendingTarget.setDataAndType(Uri.EMPTY, "*/*");
            }
            if (!PendingIntentCompat.hasAnyFlag(0, 17) && pendingTarget.getClipData() == null) {
              pendingTarget.setClipData(PendingIntentCompat.EMPTY_CLIP_DATA);
            }
          }
          PendingIntent pendingIntent = PendingIntent.getActivity(
              currentActivity, requestCode, pendingTarget, PendingIntent.FLAG_IMMUTABLE);
          // A null PendingIntent becomes a failed task with status 13; otherwise a new task is
          // completed with its IntentSender.
          if (pendingIntent == null) {
            scannerClient.logFailure(
                FailureReason.UNKNOWN_ERROR, elapsedRealtime, currentTimeMillis);
            scanIntentTask = Tasks.forException(new ApiException(13, "Failed to create IntentSender"));
          } else {
            scanIntentTask = new Task();
            scanIntentTask.setResult(pendingIntent.getIntentSender());
          }
        }
        // Success launches through the current activity and this scanner handler; the failure
        // listener gets the scanner so it can answer the stored result.
        ScannerLauncher onSuccess = new ScannerLauncher(1, currentActivity, scanner);
        scanIntentTask.addOnSuccessListener(
            TaskExecutors.MAIN_THREAD, new MergedListener(9, onSuccess));
        scanIntentTask.addOnFailureListener(new MergedListener(10, scanner));
        break;

      default:
        result.notImplemented();
    }
  }

  public void startCamera(MethodCall call, MethodChannel.Result result) {
    Activity act = activity;
    if (act == null) {
      result.error("init_failed", "No activity attached", null);
      return;
    }

    Object argsObj = call.arguments;
    // Arguments that are not a map are replaced by MapsKt.emptyMap(), so every lookup below falls
    // back to its default.
    Map<String, Object> args = argsObj instanceof Map ? (Map<String, Object>) argsObj : null;
    if (args == null) args = MapsKt.emptyMap();

    // Each option uses its default when missing or of the wrong type; a Boolean option given as
    // the string "false" still counts as true.
    boolean enableLiveDetection = Boolean.TRUE.equals(args.get("enableLiveDetection") instanceof Boolean ? (Boolean) args.get("enableLiveDetection") : true);

    // Numeric options are truncated with intValue, so a throttle of 9.7 gives 9, and a non-number
    // such as "10" leaves the default 12.
    int maxFps = 12;
    if (args.get("detectionThrottleHz") instanceof Number) {
      maxFps = ((Number) args.get("detectionThrottleHz")).intValue();
    }

    boolean enablePerspectiveWarp = Boolean.TRUE.equals(args.get("enablePerspectiveWarp") instanceof Boolean ? (Boolean) args.get("enablePerspectiveWarp") : true);

    int jpegQuality = 92;
    if (args.get("jpegQuality") instanceof Number) {
      jpegQuality = ((Number) args.get("jpegQuality")).intValue();
    }

    String imageEnhancement = args.get("imageEnhancement") instanceof String ? (String) args.get("imageEnhancement") : "none";
    String autoOrientation = args.get("autoOrientation") instanceof String ? (String) args.get("autoOrientation") : "none";

    String outputFormat = args.get("outputFormat") instanceof String ? (String) args.get("outputFormat") : "jpeg";

    String captureResolution = args.get("captureResolution") instanceof String ? (String) args.get("captureResolution") : "high";

    String initialFlashMode = args.get("initialFlashMode") instanceof String ? (String) args.get("initialFlashMode") : "auto";

    String initialLens = args.get("initialLens") instanceof String ? (String) args.get("initialLens") : "back";

    boolean enableTapToFocus = Boolean.TRUE.equals(args.get("enableTapToFocus") instanceof Boolean ? (Boolean) args.get("enableTapToFocus") : true);
    boolean enablePinchToZoom = Boolean.TRUE.equals(args.get("enablePinchToZoom") instanceof Boolean ? (Boolean) args.get("enablePinchToZoom") : true);
    boolean enableLowLightDetection = Boolean.TRUE.equals(args.get("enableLowLightDetection") instanceof Boolean ? (Boolean) args.get("enableLowLightDetection") : true);

    ScannerConfig config = new ScannerConfig(
        enableLiveDetection,
        maxFps,
        enablePerspectiveWarp,
        jpegQuality,
        imageEnhancement,
        autoOrientation,
        outputFormat,
        captureResolution,
        initialFlashMode,
        initialLens,
        enableTapToFocus,
        enablePinchToZoom,
        enableLowLightDetection
    );

    FlutterRenderer textureRegistry = this.textureRegistry;
    if (textureRegistry == null) { Intrinsics.throwUninitializedPropertyAccessException("textureRegistry"); throw null; }

    // register a new surface texture with the Flutter renderer
    SurfaceTexture surfaceTexture = new SurfaceTexture(0);
    long textureId = textureRegistry.nextTextureId.getAndIncrement();
    surfaceTexture.detachFromGLContext();
    SurfaceTextureRegistryEntry textureEntry =
        new SurfaceTextureRegistryEntry(textureRegistry, textureId, surfaceTexture);
    SurfaceTextureWrapper textureWrapper = textureEntry.textureWrapper;
    textureRegistry.flutterJNI.registerTexture(textureEntry.id, textureWrapper);
    // Listener references whose entries were collected are pruned before the new entry is added,
    // so the set does not keep growing.
    HashSet trimListeners = textureRegistry.onTrimMemoryListeners;
    Iterator iterator = trimListeners.iterator();
    while (iterator.hasNext()) {
      if (((WeakReference) iterator.next()).get() == null) {
        iterator.remove();
      }
    }
    trimListeners.add(new WeakReference<>(textureEntry));
    
    Context ctx = context;
    if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("context"); throw null; }
    functions.ArgCallback eventCallback = new functions.ArgCallback(3, this);
    
    // The session is stored before permission is rechecked, so a failure path must clear
    // cameraSession again.
    CameraController session = new CameraController(act, ctx, config, textureEntry, eventCallback);
    cameraSession = session;
    
    InitCallbackTask callback = new InitCallbackTask(result, textureEntry, this, 0);

    // Permission is rechecked here because startCamera is also reached after the permission
    // answer, when access may have been refused.
    if (ContextCompat.checkSelfPermission(ctx, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
      Throwable permissionDenied = new ScanFailureException("Camera permission denied");
      Result.Failure failure = new Result.Failure(permissionDenied);
      Throwable th = runtime.ListenerWrapper.exceptionOf(failure);
      if (th == null) {
        ((MethodChannel.Result) callback.channel).success(((Number) (Object) failure).longValue());
      } else {
        String code = "init_failed";
        // The error code depends on the exception type: ScanFailureException gives
        // "permission_denied", CaptureException gives "unavailable", anything else "init_failed".
        if (th instanceof ScanFailureException) code = "permission_denied";
        else if (th instanceof CaptureException) code = "unavailable";
        
        ((SurfaceTextureRegistryEntry) callback.event).release();
        ((DocLensPlugin) callback.plugin).cameraSession = null;
        ((MethodChannel.Result) callback.channel).error(code, th.getMessage(), null);
      }
      return;
    }

    // obtain the camera provider future, creating it on first use
    LifecycleCameraProvider lifecycleProvider = app.binding.ProcessCameraProvider.instance.registry;
    ListenableFuture providerFuture;
    // The provider future is built under the provider's lock, so concurrent starts share one
    // initialization instead of racing.
    synchronized (lifecycleProvider.initLock) {
      Object staticState = app.camera.CameraXState.state;
      // Device ids are read only on SDK 34 and later; older systems share the configuration stored
      // under key 0.
      int deviceId = Build.VERSION.SDK_INT >= 34 ? app.camera.DeviceIds.getDeviceId(ctx) : 0;
      LinkedHashMap configsByDevice = app.registry.DeviceConfigurations.byDeviceId;
      app.registry.DeviceConfiguration deviceConfig;
      // One configuration per device id is created lazily and then reused from the shared map
      // under its own lock.
      synchronized (configsByDevice) {
        Integer deviceKey = deviceId;
        Object existingConfig = configsByDevice.get(deviceKey);
        if (existingConfig == null) {
          existingConfig = new app.registry.DeviceConfiguration();
          configsByDevice.put(deviceKey, existingConfig);
        }
        deviceConfig = (app.registry.DeviceConfiguration) existingConfig;
      }
      lifecycleProvider.configuration = deviceConfig;
      providerFuture = (FutureChain) lifecycleProvider.providerFuture;
      // The chained future is built only on first use and saved in
      // lifecycleProvider.providerFuture, so later startCamera calls reuse it.
      if (providerFuture == null) {
        app.camera.CameraX cameraX = new app.camera.CameraX(ctx, null);
        ListenableFuture initFuture = (ListenableFuture) lifecycleProvider.initFuture;
        FutureChain initChain = initFuture instanceof FutureChain ? (FutureChain) initFuture : new FutureChain(initFuture);
        functions.ArgCallback initCallback = new functions.ArgCallback(14, cameraX);
        app.async.SingleResultFuture cameraXFuture = Futures.transformAsync(initChain, new MergedListener(18, initCallback), CameraXExecutors.directExecutor());
        InitCallbackTask providerTask = new InitCallbackTask(lifecycleProvider, cameraX, ctx, 2);
        MergedListener providerCallback = new MergedListener(19, providerTask);
        app.async.DirectExecutor providerExecutor = CameraXExecutors.directExecutor();
        FutureChain providerChain = Futures.transformAsync(cameraXFuture, new MappingAsyncFunction(17, providerCallback), providerExecutor);
        lifecycleProvider.providerFuture = providerChain;
        app.registry.ProviderCleanup cleanup = new app.registry.ProviderCleanup(lifecycleProvider);
        app.async.DirectExecutor cleanupExecutor = CameraXExecutors.directExecutor();
        // A cleanup listener is attached to the chain through ProviderCleanup with the provider, run
        // on the CameraXExecutors.directExecutor() executor.
        providerChain.addListener(new app.async.CallbackListener(0, providerChain, cleanup), cleanupExecutor);
        providerFuture = Futures.nonCancellationPropagating(providerChain);
      }
    }
    app.binding.ProviderMapper providerMapper = new app.binding.ProviderMapper(9);
    FunctionAdapter mapperAdapter = new FunctionAdapter(providerMapper);
    app.async.DirectExecutor mapperExecutor = CameraXExecutors.directExecutor();
    // Once the provider future has been mapped, the listener gets the new session and callback and
    // runs on the executor from ContextCompat.getMainExecutor for this context.
    FutureChain providerReady = Futures.transformAsync(providerFuture, new MappingAsyncFunction(17, mapperAdapter), mapperExecutor);
    providerReady.addListener(new app.binding.ProviderReadyListener(providerReady, session, callback, 3), ContextCompat.getMainExecutor(ctx));
  }

}
