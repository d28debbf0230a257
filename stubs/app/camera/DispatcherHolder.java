/* Stand-in for androidx.activity's FullyDrawnReporter: the draw dispatcher and a report callback; compile-only: no job reaches it. */
package app.camera;

public class DispatcherHolder {
    public DispatcherHolder(Object... args) { }
}
