package app.scan;

public class Logger {
    public static <T> T debug(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T isErrorEnabled(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T warn(Object... args) { throw new UnsupportedOperationException(); }
    public static <T> T error(Object... args) { throw new UnsupportedOperationException(); }
}
