/* Stand-in for Kotlin's collection and check failures. */
package app.checks;

public final class Failures {
    private Failures() {}

    /** First element of an empty collection. */
    public static void emptyCollection() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }

    /** Fails with the message followed by the value. */
    public static void illegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
    public static <T> T unsupported(Object... args) { throw new UnsupportedOperationException(); }
}
