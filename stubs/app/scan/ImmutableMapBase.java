package app.scan;

public class ImmutableMapBase {
    public static <T> T get(Object... args) { throw new UnsupportedOperationException(); }
}
