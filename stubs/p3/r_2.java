/* Stand-in for Play services, which no registry serves: Preconditions.checkArgument. */
package p3;

public final class r_2 {
    private r_2() {}

    public static void a(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
