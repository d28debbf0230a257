/*
 * Iterable view of a list; each iterator comes straight from the list, so it sees later changes to
 * it.
 */
package sequence;

import java.util.Iterator;
import java.util.List;

/** A list read as a lazy sequence. */
public final class ListSource implements Iterable {
    public final int kind;
    public final List items;

    public ListSource(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
