/* Stand-in for CameraX's runnable that hands a postview bitmap (kind 1) or a captured image (kind 3) to the take-picture callbacks; compile-only: no job reaches it. */
package app.tasks;

public class ResultTask implements Runnable {
    public void run() { throw new UnsupportedOperationException(); }
    public ResultTask(Object... args) { }
}
