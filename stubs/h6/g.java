/* Stand-in for Kotlin's Result.exceptionOrNull under its short name. */
package h6;

public final class g {
    private g() {}

    public static Throwable a(Object result) {
        return runtime.ListenerWrapper.exceptionOf(result);
    }
}
