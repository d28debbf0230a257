package adapter;

public class FutureAdapter {
    public static <T> T create(Object... args) { throw new UnsupportedOperationException(); }
}
