package cameracore;

public class CameraInstance {
    public java.util.concurrent.ExecutorService coordinator;
    public app.core.LazyValue listenerSession;
    public cameraimpl.CameraRegistry cameraRepository;
    public java.util.concurrent.Executor executor;
}
