/* Stand-in for CameraX, which no registry serves: device id lookup. */
package g0;

import android.content.Context;

public final class g {
    private g() {}

    public static int b(Context context) {
        return context.getDeviceId();
    }
}
