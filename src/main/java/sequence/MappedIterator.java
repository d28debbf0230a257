/*
 * Takes one iterator from the source when built and passes hasNext and next straight through,
 * without mapping.
 */
package sequence;

import java.util.Iterator;

/** Iterates a sequence. */
public final class MappedIterator implements Iterator {
    private final Iterator iterator;

    public MappedIterator(Iterable source) {
        this.iterator = source.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
