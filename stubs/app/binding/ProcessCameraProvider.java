/* Stand-in for CameraX, which no registry serves: ProcessCameraProvider, its shared instance holding the lifecycle camera provider. */
package app.binding;

public final class ProcessCameraProvider {
    public static final ProcessCameraProvider instance = new ProcessCameraProvider();

    public final app.registry.LifecycleCameraProvider lifecycleProvider = new app.registry.LifecycleCameraProvider();
}
