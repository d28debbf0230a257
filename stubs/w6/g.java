/* Stand-in for Kotlin's Intrinsics under its short name. */
package w6;

public final class g {
    private g() {}

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void c(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
