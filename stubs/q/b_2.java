/* Stand-in for a Kotlin string-building helper under its short name. */
package q;

public final class b_2 {
    private b_2() {}

    public static String g(int value, String prefix) {
        return prefix + value;
    }
}
