package collections;

import java.util.Collection;

/** Size of an iterable when it is a collection, else 10. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
