/* Stand-in for camera-pipe's camera presence source: stopped flag, state, collector and stream; compile-only: no job reaches it. */
package app.vision;

public class FlowGate {
    public java.util.concurrent.atomic.AtomicBoolean stopped;
    public app.vision.SourceState state;
    public app.vision.FlowCollector collector;
    public app.vision.ValueSlot holder;
}
