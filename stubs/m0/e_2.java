/* Stand-in for CameraX, which no registry serves: the listener that runs a callback when a future completes. */
package m0;

public final class e_2 implements Runnable {
    public final int kind;
    public final d_2 future;
    public final Runnable callback;

    public e_2(int kind, d_2 future, Runnable callback) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.run();
    }
}
