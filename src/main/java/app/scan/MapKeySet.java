/*
 * Combines a map for membership with a list for order and copying, so contains costs one map
 * lookup while iteration and copyIntoArray follow the list's order.
 */
package app.scan;

import java.util.Iterator;

/**
 * Set view that answers lookups through a map and iterates through a list.
 */
public final class MapKeySet extends ImmutableSetBase {
    public final transient ImmutableMapBase map;
    public final transient ImmutableListBase list;

    public MapKeySet(ImmutableMapBase map, ImmutableListBase list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        return this.list.copyIntoArray(array);
    }

    @Override
    public final boolean contains(Object key) {
        // A key that maps to null reads as absent.
        return this.map.get(key) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
