/*
 * Runnable that asks ScanResultHandler to copy each page Uri into the cache and posts the channel
 * reply to the main looper, whatever thread run is on. A page whose copy gives null is left out,
 * so the reply list can be shorter than pages.
 */
package session;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.quad.ScanResultHandler;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

/** Copies the scanned pages into the cache (kind 2) and replies their paths on the main thread. */
public final class CaptureResultHandler implements Runnable {
    public final List pages;
    public final ScanResultHandler handler;
    public final MethodChannel.Result result;
    public final int kind;

    public CaptureResultHandler(Object pages, ScanResultHandler handler, MethodChannel.Result result, int kind) {
        // Unchecked cast: a non-list fails here, while a non-Uri element fails later inside run
        // and is answered as capture_failed.
        this.pages = (List) pages;
        this.handler = handler;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Replies go through this handler because Flutter channel results must be answered on the
        // main thread.
        Handler main = new Handler(Looper.getMainLooper());
        try {
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < pages.size(); i++) {
                String path = handler.copyToCache((Uri) pages.get(i), i);
                if (path != null) paths.add(path);
            }
            main.post(() -> result.success(paths));
        } catch (Exception e) {
            // One failure ends the loop and answers a single capture_failed error with its
            // message. Paths already copied are not replied.
            main.post(() -> result.error("capture_failed", e.getMessage(), null));
        }
    }
}
