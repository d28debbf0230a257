package app.stream;

public class Updater {
    public static <T> T apply(Object... args) { throw new UnsupportedOperationException(); }
}
