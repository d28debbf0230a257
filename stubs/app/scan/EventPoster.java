package app.scan;

public class EventPoster {
    public static <T> T post(Object... args) { throw new UnsupportedOperationException(); }
}
