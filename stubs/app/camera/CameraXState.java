/* Stand-in for CameraX, which no registry serves: its static state. */
package app.camera;

public final class CameraXState {
    public static final Object state = new Object();

    private CameraXState() {}
}
