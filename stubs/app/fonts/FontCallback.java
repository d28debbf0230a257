package app.fonts;

public class FontCallback {
    public static <T> T onLoaded(Object... args) { throw new UnsupportedOperationException(); }
}
