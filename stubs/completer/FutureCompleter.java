package completer;

public class FutureCompleter {
    public static <T> T set(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T setException(Object... args) { throw new UnsupportedOperationException(); }
}
