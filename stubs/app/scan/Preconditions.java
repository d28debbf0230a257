/* Stand-in for CameraX's Preconditions.checkState, message first, and Kotlin's failed cast to a non-null type. */
package app.scan;

public final class Preconditions {
    private Preconditions() {}

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void typeError(String type) {
        throw new NullPointerException("null cannot be cast to non-null type " + type);
    }
}
