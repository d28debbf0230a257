/* Stand-in for a short-named failure helper: c throws the message; an instance adapts a mapping function. */
package r7;

public final class a_2 {
    public final Object function;

    public a_2(Object function) {
        this.function = function;
    }

    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }
}
