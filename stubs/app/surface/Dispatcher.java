package app.surface;

public class Dispatcher {
    public static <T> T dispatch(Object... args) { throw new UnsupportedOperationException(); }
}
