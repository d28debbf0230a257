package app.async;

public class FutureCallbackRunner implements Runnable {
    public void run() { throw new UnsupportedOperationException(); }
    public FutureCallbackRunner(Object... args) { }
}
