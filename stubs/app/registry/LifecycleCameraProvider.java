/* Stand-in for CameraX, which no registry serves: the lifecycle camera provider, with its init lock, provider and init futures and configuration. */
package app.registry;

public final class LifecycleCameraProvider extends CameraXRegistry {
    public final Object initLock = new Object();
    public Object providerFuture;
    public Object initFuture = new app.async.FutureChain();
    public DeviceConfiguration configuration;

    public LifecycleCameraProvider() {
        ((app.async.FutureChain) initFuture).future.complete(null);
    }
}
