package tasks;

public class CompletionSource {
    public static <T> T set(Object... args) { throw new UnsupportedOperationException(); }
}
