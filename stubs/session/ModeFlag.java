package session;

public class ModeFlag {
    public static <T> T isEnabled(Object... args) { throw new UnsupportedOperationException(); }
}
