/* Stand-in for CameraX's CameraFactory, holding its camera coordinator. */
package app.vision;

public class CameraXCore {
    public final app.vision.StateHolder stateHolder = new app.vision.StateHolder();
}
