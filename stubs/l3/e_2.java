/* Stand-in for Play services, which no registry serves: GooglePlayServicesUtil (a the minimal version; a(context) the installed version). */
package l3;

import android.content.Context;
import android.content.pm.PackageManager;

public final class e_2 {
    public static final int a = 12451000;

    /** Version code of com.google.android.gms, or -1 when it is not installed. */
    public static int a(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
