/* Stand-in for CameraX's runnable that forwards a finished future's outcome to ChainedFuture; compile-only: no job reaches it. */
package app.async;

public class FutureCallbackRunner implements Runnable {
    public void run() { throw new UnsupportedOperationException(); }
    public FutureCallbackRunner(Object... args) { }
}
