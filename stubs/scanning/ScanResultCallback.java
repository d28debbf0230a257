/* Stand-in for a Kotlin Function1 that a success listener forwards to; compile-only: no job reaches it. */
package scanning;

public class ScanResultCallback {
    public static <T> T invoke(Object... args) { throw new UnsupportedOperationException(); }
}
