/* Stand-in for androidx.core's Preconditions.checkArgument. */
package app.scan;

public class Checks {
    public static void checkArgument(String message, boolean valid) {
        if (!valid) throw new IllegalArgumentException(message);
    }
}
