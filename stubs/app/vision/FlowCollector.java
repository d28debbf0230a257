/* Stand-in for camera-pipe's camera-ID flow collection: started flag and its coroutine job; compile-only: no job reaches it. */
package app.vision;

public class FlowCollector {
    public java.util.concurrent.atomic.AtomicBoolean started;
    public app.jobs.Cancellable job;
}
