package app.jobs;

public class EventSink {
    public static <T> T dispatch(Object... args) { throw new UnsupportedOperationException(); }
}
