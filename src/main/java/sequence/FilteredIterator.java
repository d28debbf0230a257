/*
 * Iterable over a source and a Kotlin predicate. Each call to iterator starts a new pass over
 * source. hasNext pulls items until the predicate accepts one and keeps it as a lookahead until
 * next hands it out.
 */
package sequence;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The items of a source that the predicate accepts, checked lazily in order. */
public final class FilteredIterator implements Iterable {
    public final Iterable source;
    public final Function1 predicate;
    public final int kind;

    public FilteredIterator(Iterable source, Function1 predicate, int kind) {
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
                    // The predicate must return a Boolean, since a null result fails on unboxing;
                    // rejected items are used up and dropped.
                    if ((Boolean) predicate.invoke(item)) { next = item; ready = true; }
                }
                return ready;
            }

            public Object next() {
                // next works without a prior hasNext, because it fills the lookahead itself.
                if (!hasNext()) throw new java.util.NoSuchElementException();
                // Clearing ready makes the next hasNext fetch a new item instead of returning this
                // one again.
                ready = false;
                return next;
            }
        };
    }
}
