/* Stand-in for Kotlin's require failure. */
package app.checks;

public class Requirements {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
