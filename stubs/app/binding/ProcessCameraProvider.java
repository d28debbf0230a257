/* Stand-in for CameraX's ProcessCameraProvider: the process-wide face of the lifecycle camera provider; instance is the shared one. */
package app.binding;

public class ProcessCameraProvider {
    public static final ProcessCameraProvider instance = new ProcessCameraProvider(new app.registry.LifecycleCameraProvider());

    public final app.registry.LifecycleCameraProvider registry;

    public ProcessCameraProvider(app.registry.LifecycleCameraProvider registry) {
        this.registry = registry;
    }
}
