/* Stand-in for a sink that TaskRunnable kind 19 dispatches a state event to; compile-only: no job reaches it. */
package app.jobs;

public class EventSink {
    public static <T> T dispatch(Object... args) { throw new UnsupportedOperationException(); }
}
