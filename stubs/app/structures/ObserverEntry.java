/* Stand-in for androidx's SafeIterableMap entry: observer, wrapper and links; compile-only: no job reaches it. */
package app.structures;

public class ObserverEntry {
    public Object value;
    public ObserverEntry(Object... args) { }
    public static Object next;
    public static Object previous;
}
