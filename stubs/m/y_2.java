/* Stand-in for a Kotlin string-building helper under its short name. */
package m;

public final class y_2 {
    private y_2() {}

    public static String k(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
