package contexts;

public class ContextLookup {
    public static <T> T resolve(Object... args) { throw new UnsupportedOperationException(); }
}
