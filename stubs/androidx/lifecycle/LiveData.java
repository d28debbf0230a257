/* Stand-in for androidx.lifecycle's LiveData: main-thread check, observer map, removeObserver; compile-only: no job reaches it. */
package androidx.lifecycle;

public class LiveData {
    public static void assertMainThread(String methodName) { throw new UnsupportedOperationException(); }
    public app.structures.ObserverMap observers;
    public static <T> T removeObserver(Object... args) { throw new UnsupportedOperationException(); }
}
