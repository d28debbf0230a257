/* Stand-in for LiveData's always-active observer wrapper; compile-only: no job reaches it. */
package androidx.lifecycle;

public class AlwaysActiveObserver {
    public AlwaysActiveObserver(Object... args) { }
    public void activeStateChanged(boolean active) { throw new UnsupportedOperationException(); }
}
