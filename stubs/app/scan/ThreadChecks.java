/* Stand-in for CameraX's Threads.checkMainThread. */
package app.scan;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {}

    public static void verify() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
