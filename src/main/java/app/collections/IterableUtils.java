package app.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;

/** List operations on iterables: ordering, slicing, distinct values and extremes. */
public final class IterableUtils {
    private IterableUtils() {}

    public static List toList(Iterable items) {
        List list = new ArrayList();
        for (Object item : items) list.add(item);
        return list;
    }

    public static List distinct(Iterable items) {
        return new ArrayList(new LinkedHashSet(toList(items)));
    }

    /** Sorted copy; the sort is stable. */
    public static List filter(Iterable items, Comparator comparator) {
        return sortedWith(items, comparator);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        List list = toList(items);
        list.sort(comparator);
        return list;
    }

    public static List take(int count, Iterable items) {
        List list = toList(items);
        return new ArrayList(list.subList(0, Math.min(count, list.size())));
    }

    /** The last two items. */
    public static List tail(List items) {
        return new ArrayList(items.subList(Math.max(0, items.size() - 2), items.size()));
    }

    public static List reverse(Iterable items) {
        List list = toList(items);
        Collections.reverse(list);
        return list;
    }

    public static float min(List<Float> values) {
        return Collections.min(values);
    }

    public static float max(List<Float> values) {
        return Collections.max(values);
    }
}
