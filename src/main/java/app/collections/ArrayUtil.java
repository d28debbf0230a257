package app.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Arrays viewed or copied as lists. */
public final class ArrayUtil {
    private ArrayUtil() {}

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    public static List toList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }
}
