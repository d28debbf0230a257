package app.core;

public class CameraProvider {
    public app.vision.FlowGate flowGate;
    public android.os.HandlerThread handlerThread;
    public java.util.concurrent.Executor executor;
}
