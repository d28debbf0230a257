package interop;

public class ScreenFlashHandler {
    public Object lock = new Object();
    public static Object pendingListener;
    public static <T> T completeApply(Object... args) { throw new UnsupportedOperationException(); }
}
