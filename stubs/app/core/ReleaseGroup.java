package app.core;

public class ReleaseGroup {
    public static <T> T release(Object... args) { throw new UnsupportedOperationException(); }
}
