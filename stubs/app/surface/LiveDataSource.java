/* Stand-in for CameraX's LiveDataObservable, reaching its LiveData; compile-only: no job reaches it. */
package app.surface;

public class LiveDataSource {
    public androidx.lifecycle.LiveData data() { throw new UnsupportedOperationException(); }
}
