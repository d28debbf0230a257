/* Stand-in for LiveData's always-active observer wrapper under its short name; compile-only: no job reaches it. */
package androidx.lifecycle;

public class y_2 {
    public y_2(Object... args) { }
    public static <T> T a(Object... args) { throw new UnsupportedOperationException(); }
}
