/* Stand-in for CameraX's Preconditions.checkState, message first. */
package app.scan;

public final class Preconditions {
    private Preconditions() {}

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
