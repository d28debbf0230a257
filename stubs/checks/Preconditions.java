package checks;

public class Preconditions {
    public static <T> T typeError(Object... args) { throw new UnsupportedOperationException(); }
}
