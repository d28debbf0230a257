/* Stand-in for an androidx object whose started flag follows ON_START and ON_STOP; compile-only: no job reaches it. */
package app.tracking;

public class StartTracker {
    public boolean started;
}
