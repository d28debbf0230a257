/*
 * The example start: does the Flutter host's part, and no more, under Robolectric (the Android
 * host). It starts a HostActivity, attaches DocLensPlugin to the engine and activity stand-ins,
 * answers the camera permission request as -Ddoclens.permission says (grant, the default, or
 * deny), reads method calls from the file named by -Dcalls (one a line: the method name, then its
 * JSON arguments), and prints each reply and each event-channel event. The camera stand-in takes
 * its frames from -Ddoclens.camera.image. With -Ddoclens.gms=missing the Play services package is
 * not installed; otherwise it is, and the host answers the document scanner's activity with pages
 * it makes itself.
 */
package app.example;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;

import app.camera.HostActivity;
import app.quad.DocLensPlugin;

import io.flutter.embedding.engine.FlutterEngineActivityPluginBinding;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import documentscan.ScanItem;
import documentscan.ScanningResult;

@RunWith(RobolectricTestRunner.class)
public class ExampleHost {
    public HostActivity activity;
    public DocLensPlugin plugin;
    public FlutterEngineActivityPluginBinding binding;
    public FlutterPlugin.FlutterPluginBinding engine;
    public boolean grantCamera = true;
    public final List<Object> events = new ArrayList<>();
    private ShadowActivity.PermissionsRequest answeredPermission;
    private ShadowActivity.IntentSenderRequest answeredScan;

    /** One reply of the plug-in: success with a value, an error, or not implemented. */
    public static final class Reply implements MethodChannel.Result {
        public volatile boolean done;
        public String kind, code, message;
        public Object value;

        @Override public void success(Object value) { finish("success", null, null, value); }
        @Override public void error(String code, String message, Object details) { finish("error", code, message, details); }
        @Override public void notImplemented() { finish("notImplemented", null, null, null); }

        private synchronized void finish(String kind, String code, String message, Object value) {
            this.kind = kind; this.code = code; this.message = message; this.value = value; done = true;
        }

        @Override
        public String toString() {
            return kind.equals("error") ? "error " + code + ": " + message : kind + (kind.equals("success") ? " " + value : "");
        }
    }

    /** Starts the activity and attaches the plug-in to engine and activity, as the Flutter host does. */
    public static ExampleHost start(boolean installPlayServices) {
        ExampleHost host = new ExampleHost();
        host.activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.plugin = new DocLensPlugin();
        BinaryMessenger messenger = new BinaryMessenger();
        host.engine = new FlutterPlugin.FlutterPluginBinding(host.activity.getApplicationContext(), messenger, new FlutterRenderer());
        host.plugin.onAttachedToEngine(host.engine);
        messenger.streamHandlers.get("doclens/events").onListen(null, event -> {
            synchronized (host.events) { host.events.add(event); }
        });
        host.binding = new FlutterEngineActivityPluginBinding(host.activity);
        host.plugin.onAttachedToActivity(host.binding);
        if (installPlayServices) host.installPlayServices();
        return host;
    }

    /** Sends one call through the messenger and waits, running the main looper, until it is answered. */
    public Reply call(String method, Object arguments) {
        Reply reply = new Reply();
        engine.getBinaryMessenger().send("doclens/methods", new MethodCall(method, arguments), reply);
        long end = System.currentTimeMillis() + 120_000;
        while (!reply.done && System.currentTimeMillis() < end) {
            idle();
            answerPermission();
            answerScanner();
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        idle();
        if (!reply.done) throw new AssertionError("no reply to " + method);
        return reply;
    }

    public void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private void answerPermission() {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answeredPermission) return;
        answeredPermission = request;
        if (grantCamera) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        int[] answers = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(answers, grantCamera ? 0 : -1);
        binding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answers);
    }

    /** Play services as the device would have it: the package, its version, the scan activity, enough memory. */
    public void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.setLongVersionCode(240000000);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = true;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName scanActivity = new ComponentName(info.packageName, "com.google.android.gms.mlkit.docscan.ui.DocumentScanningActivity");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(scanActivity);
        // Intent.resolveActivity matches default-category filters only, as the installed activity's filter is.
        IntentFilter scanFilter = new IntentFilter("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT");
        scanFilter.addCategory(Intent.CATEGORY_DEFAULT);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(scanActivity, scanFilter);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        Shadows.shadowOf((ActivityManager) activity.getSystemService(Activity.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    }

    /** The scanner UI is the host's part: it answers the started scan with two pages it made. */
    private void answerScanner() {
        ShadowActivity.IntentSenderRequest request = Shadows.shadowOf(activity).getLastIntentSenderRequest();
        if (request == null || request == answeredScan) return;
        answeredScan = request;
        List<ScanItem> pages = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            pages.add(new ScanItem(Uri.fromFile(new File(makeImage("page" + i, 200, 280, Color.WHITE, Color.BLACK)))));
        }
        Intent data = new Intent().putExtra("extra_scanning_result", new ScanningResult(pages));
        binding.onActivityResult(request.requestCode, Activity.RESULT_OK, data);
    }

    /** A JPEG in the cache directory: a light sheet of the given colour on a dark ground of the other. */
    public static String makeImage(String name, int width, int height, int sheet, int ground) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(ground);
        Paint paint = new Paint();
        paint.setColor(sheet);
        canvas.drawRect(width * 0.2f, height * 0.15f, width * 0.8f, height * 0.85f, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return file.getAbsolutePath();
    }

    /** The arguments as the Flutter codec hands them over: maps, lists, strings, numbers, booleans. */
    public static Object fromJson(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(((JSONObject) json).opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(fromJson(((JSONArray) json).opt(i)));
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    @Test
    public void run() throws Exception {
        ExampleHost host = start(!"missing".equals(System.getProperty("doclens.gms")));
        host.grantCamera = !"deny".equals(System.getProperty("doclens.permission"));
        for (String line : Files.readAllLines(new File(System.getProperty("calls")).toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] parts = line.split("\\s+", 2);
            Object arguments = parts.length > 1 ? fromJson(new JSONObject(parts[1])) : null;
            if (parts[0].equals("wait")) {
                long end = System.currentTimeMillis() + ((Number) ((Map) arguments).get("ms")).longValue();
                while (System.currentTimeMillis() < end) {
                    host.idle();
                    Thread.sleep(5);
                }
            } else {
                System.out.println(parts[0] + " -> " + host.call(parts[0], arguments));
            }
            synchronized (host.events) {
                for (Object event : host.events) System.out.println("event: " + event);
                host.events.clear();
            }
        }
        host.plugin.onDetachedFromActivity();
        host.plugin.onDetachedFromEngine(host.engine);
        System.out.println("detached");
    }
}
