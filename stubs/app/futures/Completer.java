package app.futures;

public class Completer {
    public static <T> T complete(Object... args) { throw new UnsupportedOperationException(); }
}
