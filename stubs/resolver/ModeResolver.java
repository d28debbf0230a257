package resolver;

public class ModeResolver {
    public static <T> T resolve(Object... args) { throw new UnsupportedOperationException(); }
}
