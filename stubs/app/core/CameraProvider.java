/* Stand-in for CameraX's CameraX object as its shutdown sees it: presence source, handler thread, executor; compile-only: no job reaches it. */
package app.core;

public class CameraProvider {
    public app.vision.FlowGate flowGate;
    public android.os.HandlerThread handlerThread;
    public java.util.concurrent.Executor executor;
}
