/* Stand-in for CameraX, which no registry serves: device id lookup. */
package app.camera;

import android.content.Context;

public final class DeviceIds {
    private DeviceIds() {}

    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }
}
