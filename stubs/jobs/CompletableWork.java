package jobs;

public class CompletableWork {
    public static <T> T complete(Object... args) { throw new UnsupportedOperationException(); }
}
