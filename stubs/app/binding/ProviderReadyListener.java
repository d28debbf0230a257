/* Stand-in for CameraX, which no registry serves: the listener that binds the session once the provider is ready. */
package app.binding;

public final class ProviderReadyListener implements Runnable {
    public final app.async.FutureChain future;
    public final app.quad.CameraController session;
    public final app.quad.InitCallbackTask callback;
    public final int kind;

    public ProviderReadyListener(app.async.FutureChain future, app.quad.CameraController session, app.quad.InitCallbackTask callback, int kind) {
        this.future = future;
        this.session = session;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object result;
        try {
            app.binding.ProcessCameraProvider binding = (app.binding.ProcessCameraProvider) future.future.join();
            session.cameraProvider = binding;
            session.bindCamera(binding);
            result = session.textureEntry.id;
        } catch (Throwable e) {
            result = new kotlin.Result.Failure(e.getCause() != null && !(e instanceof RuntimeException && e.getClass() != RuntimeException.class) ? e.getCause() : e);
        }
        callback.invoke(new runtime.ListenerWrapper(result));
    }
}
