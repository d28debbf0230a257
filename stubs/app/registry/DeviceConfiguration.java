/* Stand-in for CameraX, which no registry serves: a device configuration. */
package app.registry;

public final class DeviceConfiguration {
}
