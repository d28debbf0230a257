/* Stand-in for CameraX's list of pending capture requests; compile-only: no job reaches it. */
package app.processing;

public class PendingCaptures {
    public java.util.List pending;
}
