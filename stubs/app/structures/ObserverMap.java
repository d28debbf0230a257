package app.structures;

public class ObserverMap {
    public static <T> T get(Object... args) { throw new UnsupportedOperationException(); }
    public int size;
    public app.structures.ObserverEntry end;
    public static Object start;
}
