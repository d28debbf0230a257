package app.scan;

public class ThreadChecks {
    public static <T> T verify(Object... args) { throw new UnsupportedOperationException(); }
}
