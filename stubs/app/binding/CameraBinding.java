/* Stand-in for CameraX's ProcessCameraProvider: the process-wide face of the lifecycle camera provider. */
package app.binding;

public class CameraBinding {
    public final app.registry.CameraXRegistry registry;

    public CameraBinding(app.registry.CameraXRegistry registry) {
        this.registry = registry;
    }
}
