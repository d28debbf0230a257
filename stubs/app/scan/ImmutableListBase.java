/* Stand-in for Guava's ImmutableList as ML Kit shades it; compile-only: no job reaches it. */
package app.scan;

public class ImmutableListBase {
    public static <T> T copyIntoArray(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T listIterator(Object... args) { throw new UnsupportedOperationException(); }
}
