package app.checks;

public class Requirements {
    public static <T> T fail(Object... args) { throw new UnsupportedOperationException(); }
}
