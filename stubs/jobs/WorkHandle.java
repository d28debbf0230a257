package jobs;

public class WorkHandle {
    public static <T> T onCompletion(Object... args) { throw new UnsupportedOperationException(); }
}
