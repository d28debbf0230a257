/* Stand-in for Flutter's FlutterView, handed the window's display features; compile-only: no job reaches it. */
package windowhost;

public class WindowListenerHost {
    public static <T> T setWindowInfoListenerDisplayFeatures(Object... args) { throw new UnsupportedOperationException(); }
}
