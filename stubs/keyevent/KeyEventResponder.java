/* Stand-in for the Flutter embedding's KeyEventChannel response handler, told whether the key was handled; compile-only: no job reaches it. */
package keyevent;

public class KeyEventResponder {
    public static <T> T onHandled(Object... args) { throw new UnsupportedOperationException(); }
}
