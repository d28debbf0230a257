/* Stand-in for short-named Kotlin and firebase-encoders helpers (toString finishing, field descriptors); only unsupported has a body; compile-only: no job reaches it. */
package app.vision;

public class StringFormat {
    public static <T> T finish(Object... args) { throw new UnsupportedOperationException(); }
    public static RuntimeException unsupported(Object value) { return new UnsupportedOperationException(String.valueOf(value)); }
    public static <T> T annotate(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T withField(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T describe(Object... args) { throw new UnsupportedOperationException(); }
}
