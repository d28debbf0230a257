/*
 * Checks that MapKeySet.size returns the wrapped map's size, using an ImmutableMapBase whose size
 * is overridden to 3.
 */
package app.scan;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MapKeySetTest {
    @Test
    public void sizeIsTheMapsKeyCount() {
        ImmutableMapBase threeKeys = new ImmutableMapBase() {
            @Override
            public int size() {
                return 3;
            }
        };
        assertEquals(3, new MapKeySet(threeKeys, new ImmutableListBase()).size());
    }
}
