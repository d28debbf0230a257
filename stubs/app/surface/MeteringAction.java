/* Stand-in for a CameraX object whose host is a LiveData-backed observable; compile-only: no job reaches it. */
package app.surface;

public class MeteringAction {
    public app.surface.LiveDataSource host() { throw new UnsupportedOperationException(); }
}
