package windowhost;

public class WindowListenerHost {
    public static <T> T setWindowInfoListenerDisplayFeatures(Object... args) { throw new UnsupportedOperationException(); }
}
