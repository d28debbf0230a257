package app.scan;

public class Preconditions {
    public static <T> T checkState(Object... args) { throw new UnsupportedOperationException(); }
}
