/* Stand-in for Kotlin's Result: a value, or a failure (h6.f_2) in its place. */
package runtime;

public final class ListenerWrapper {
    public final Object value;

    public ListenerWrapper(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOf(Object value) {
        return value instanceof h6.f_2 ? ((h6.f_2) value).exception : null;
    }
}
