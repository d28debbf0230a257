/* Stand-in for CameraX, which no registry serves: a device configuration. */
package x0;

public final class g {
}
