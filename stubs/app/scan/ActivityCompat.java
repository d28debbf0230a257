/* Stand-in for androidx.core's ActivityCompat. */
package app.scan;

import android.app.Activity;

public final class ActivityCompat extends ContextCompat {
    private ActivityCompat() {}

    /**
     * It skips ActivityCompat's check for empty permission entries.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
