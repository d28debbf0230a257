package app.consumers;

public class ResultConsumer {
    public static <T> T accept(Object... args) { throw new UnsupportedOperationException(); }
}
