package sequence;

import v6.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The items of a source that the predicate accepts, checked lazily in order. */
public final class FilteredIterator implements Iterable {
    public final Iterable source;
    public final l_2 predicate;
    public final int kind;

    public FilteredIterator(Iterable source, l_2 predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        Iterator it = source.iterator();
        return new Iterator() {
            Object next;
            boolean ready;

            public boolean hasNext() {
                while (!ready && it.hasNext()) {
                    Object item = it.next();
                    if ((Boolean) predicate.g(item)) { next = item; ready = true; }
                }
                return ready;
            }

            public Object next() {
                if (!hasNext()) throw new java.util.NoSuchElementException();
                ready = false;
                return next;
            }
        };
    }
}
