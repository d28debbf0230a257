/* Stand-in for CameraX's CameraCoordinator: its camera operating mode (0 unspecified, 1 single, 2 concurrent). */
package app.vision;

public class StateHolder {
    public final Object lock = new Object();
    public int state;
}
