package app.async;

public class FutureResults {
    public static <T> T awaitResult(Object... args) { throw new UnsupportedOperationException(); }
}
