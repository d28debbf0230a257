/* Stand-in for CameraX's CameraX object: core, its camera factory, is set once CameraX has initialized. */
package app.camera;

public class CameraProvider {
    public app.vision.CameraXCore core;
}
