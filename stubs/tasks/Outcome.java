package tasks;

public class Outcome {
    public static <T> T value(Object... args) { throw new UnsupportedOperationException(); }
}
