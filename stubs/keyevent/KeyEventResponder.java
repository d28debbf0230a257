package keyevent;

public class KeyEventResponder {
    public static <T> T onHandled(Object... args) { throw new UnsupportedOperationException(); }
}
