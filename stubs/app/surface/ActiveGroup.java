/* Stand-in for a CameraX group of active entries that shares one session, under a lock; compile-only: no job reaches it. */
package app.surface;

public class ActiveGroup {
    public Object lock = new Object();
    public java.util.Set entries;
    public app.surface.SessionHolder session;
    public java.util.List pending;
}
