/* Stand-in for Kotlin's Result: a value, or a failure (kotlin.Result.Failure) in its place. */
package runtime;

public final class ListenerWrapper {
    public final Object value;

    public ListenerWrapper(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOf(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
