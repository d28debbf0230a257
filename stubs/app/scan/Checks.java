/* Stand-in for the Preconditions.checkArgument of androidx.core and Play services. */
package app.scan;

public class Checks {
    public static void checkArgument(String message, boolean valid) {
        if (!valid) throw new IllegalArgumentException(message);
    }
}
