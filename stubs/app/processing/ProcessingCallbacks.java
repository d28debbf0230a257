package app.processing;

public class ProcessingCallbacks {
    public app.capture.ImageCapturedCallback callback;
    public java.util.concurrent.Executor executor;
}
