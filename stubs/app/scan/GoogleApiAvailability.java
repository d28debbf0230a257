/* Stand-in for Play services, which no registry serves: GoogleApiAvailability, answering from the package manager. */
package app.scan;

import android.content.Context;

public final class GoogleApiAvailability {
    public static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    /** 0 when the services package is installed at minVersion or later, 1 when missing, 2 when too old. */
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        int version = GooglePlayServicesUtil.getApkVersion(context);
        if (version < 0) return 1;
        return version < minVersion ? 2 : 0;
    }
}
