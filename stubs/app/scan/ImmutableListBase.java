package app.scan;

public class ImmutableListBase {
    public static <T> T copyIntoArray(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T listIterator(Object... args) { throw new UnsupportedOperationException(); }
}
