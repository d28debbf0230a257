package app.structures;

public class ObserverEntry {
    public Object value;
    public ObserverEntry(Object... args) { }
    public static Object next;
    public static Object previous;
}
