/* Stand-in for CameraX's Logger: writes to android.util.Log under the given tag. */
package app.scan;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static boolean isErrorEnabled() {
        return true;
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
