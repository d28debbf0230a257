/* Stand-in for CameraX's CameraInternal, reaching the camera control. */
package app.binding;

public final class CameraInternal {
    public final Control cameraControl = new Control();

    /** The camera control, backed by its implementation. */
    public static final class Control {
        public app.cameraconfig.CameraControlImpl controlImpl;
    }
}
