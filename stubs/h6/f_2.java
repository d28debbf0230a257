/* Stand-in for Kotlin's Result.Failure. */
package h6;

public final class f_2 {
    public final Throwable exception;

    public f_2(Throwable exception) {
        this.exception = exception;
    }
}
