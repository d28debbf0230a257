package app.scan;

public class Checks {
    public static <T> T checkArgument(Object... args) { throw new UnsupportedOperationException(); }
}
