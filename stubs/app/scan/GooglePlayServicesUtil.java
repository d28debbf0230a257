/* Stand-in for Play services, which no registry serves: GooglePlayServicesUtil. */
package app.scan;

import android.content.Context;
import android.content.pm.PackageManager;

public final class GooglePlayServicesUtil {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

    /** Version code of com.google.android.gms, or -1 when it is not installed. */
    public static int getApkVersion(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
