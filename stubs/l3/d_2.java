/* Stand-in for Play services, which no registry serves: GoogleApiAvailability, answering from the package manager. */
package l3;

import android.content.Context;

public final class d_2 {
    public static final d_2 d = new d_2();

    /** 0 when the services package is installed at minVersion or later, 1 when missing, 2 when too old. */
    public int c(Context context, int minVersion) {
        int version = e_2.a(context);
        if (version < 0) return 1;
        return version < minVersion ? 2 : 0;
    }
}
