/* Stand-in for Kotlin's EmptyMap, which Java cannot reach by name. */
package collections;

import java.util.Collections;
import java.util.Map;

public final class EmptyMap {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMap() {}
}
