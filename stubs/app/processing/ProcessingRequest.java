package app.processing;

public class ProcessingRequest {
    public static Object requestId;
    public app.processing.RequestState state;
}
