/* Stand-in for Kotlin's collection and check helpers under their short name. */
package androidx.lifecycle;

public final class t_2 {
    private t_2() {}

    /** First element of an empty collection. */
    public static void k() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }

    /** Fails with the message followed by the value. */
    public static void t(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
    public static <T> T n(Object... args) { throw new UnsupportedOperationException(); }
}
