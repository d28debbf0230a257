/* Stand-in for androidx.core's ResourcesCompat.FontCallback, handed the loaded Typeface; compile-only: no job reaches it. */
package app.fonts;

public class FontCallback {
    public static <T> T onLoaded(Object... args) { throw new UnsupportedOperationException(); }
}
