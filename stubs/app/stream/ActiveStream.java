/* Stand-in for camera-pipe's open camera stream: lock, closed flag and session; compile-only: no job reaches it. */
package app.stream;

public class ActiveStream {
    public Object lock = new Object();
    public boolean closed;
    public app.surface.SessionHolder session;
}
