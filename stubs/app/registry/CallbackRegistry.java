package app.registry;

public class CallbackRegistry {
    public static <T> T register(Object... args) { throw new UnsupportedOperationException(); }
}
