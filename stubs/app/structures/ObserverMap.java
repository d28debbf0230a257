/* Stand-in for androidx's SafeIterableMap, LiveData's observer map; compile-only: no job reaches it. */
package app.structures;

public class ObserverMap {
    public static <T> T get(Object... args) { throw new UnsupportedOperationException(); }
    public int size;
    public app.structures.ObserverEntry end;
    public static Object start;
}
