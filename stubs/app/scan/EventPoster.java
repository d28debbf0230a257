/* Stand-in for a static helper that posts a metering request; compile-only: no job reaches it. */
package app.scan;

public class EventPoster {
    public static <T> T post(Object... args) { throw new UnsupportedOperationException(); }
}
