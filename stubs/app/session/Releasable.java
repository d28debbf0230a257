package app.session;

public class Releasable {
    public static <T> T release(Object... args) { throw new UnsupportedOperationException(); }
}
