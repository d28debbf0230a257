package scan;

public class SuspendCalls {
    public static <T> T invoke(Object... args) { throw new UnsupportedOperationException(); }
}
