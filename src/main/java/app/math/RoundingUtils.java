/*
 * Rounds to the nearest int with ties going up, so 2.5 gives 3 and -2.5 gives -2.
 */
package app.math;

/** Rounding to the nearest int. */
public final class RoundingUtils {
    private RoundingUtils() {}

    public static int roundDouble(double value) {
        return (int) Math.round(value);
    }

    public static int roundFloat(float value) {
        return Math.round(value);
    }
}
