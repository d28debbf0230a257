/* Stand-in for CameraX, which no registry serves: the cleanup after the provider is ready. */
package app.registry;

public final class ProviderCleanup implements Runnable {
    public final LifecycleCameraProvider provider;

    public ProviderCleanup(LifecycleCameraProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
    }
}
