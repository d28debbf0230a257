/* Stand-in for a CameraX session holder: its registry, a session reference and close; compile-only: no job reaches it. */
package app.surface;

public class SessionHolder {
    public app.registry.CameraXRegistry registry;
    public final java.util.concurrent.atomic.AtomicReference reference = new java.util.concurrent.atomic.AtomicReference();
    public void close(Object reason) { }
}
