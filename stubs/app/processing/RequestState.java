package app.processing;

public class RequestState {
    public boolean finished;
    public listenable.ListenableSource future;
    public static <T> T prepareResult(Object... args) { throw new UnsupportedOperationException(); }
    public app.processing.ProcessingCallbacks callbacks;
}
