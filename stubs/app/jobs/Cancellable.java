package app.jobs;

public class Cancellable {
    public static <T> T cancel(Object... args) { throw new UnsupportedOperationException(); }
}
