package collections;

import java.util.Collections;
import java.util.List;

/** The empty list of items. */
public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItems() {}
}
