/* Stand-in for CameraX, which no registry serves: the listener that runs a callback when a future completes. */
package app.async;

public final class CallbackListener implements Runnable {
    public final int kind;
    public final FutureChain future;
    public final Runnable callback;

    public CallbackListener(int kind, FutureChain future, Runnable callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.run();
    }
}
