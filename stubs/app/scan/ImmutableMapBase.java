/* Stand-in for Guava's ImmutableMap as ML Kit shades it; compile-only: no job reaches it. */
package app.scan;

public class ImmutableMapBase {
    public static <T> T get(Object... args) { throw new UnsupportedOperationException(); }
    public int size() { throw new UnsupportedOperationException(); }
}
