package app.vision;

public class FlowCollector {
    public java.util.concurrent.atomic.AtomicBoolean started;
    public app.jobs.Cancellable job;
}
