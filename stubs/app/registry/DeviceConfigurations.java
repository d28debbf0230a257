/* Stand-in for CameraX, which no registry serves: configurations by device id. */
package app.registry;

import java.util.LinkedHashMap;

public final class DeviceConfigurations {
    public static final LinkedHashMap byDeviceId = new LinkedHashMap();

    private DeviceConfigurations() {}
}
