package app.vision;

public class StringFormat {
    public static <T> T finish(Object... args) { throw new UnsupportedOperationException(); }
    public static RuntimeException unsupported(Object value) { return new UnsupportedOperationException(String.valueOf(value)); }
    public static <T> T annotate(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T withField(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T describe(Object... args) { throw new UnsupportedOperationException(); }
}
