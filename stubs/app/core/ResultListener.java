package app.core;

public class ResultListener {
    public static <T> T onResult(Object... args) { throw new UnsupportedOperationException(); }
}
