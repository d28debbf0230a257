package app.scan;

public class ThreadPools {
    public static <T> T directExecutor(Object... args) { throw new UnsupportedOperationException(); }
}
