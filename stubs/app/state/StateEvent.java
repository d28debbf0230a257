/* Stand-in for a state event that TaskRunnable kind 19 dispatches; compile-only: no job reaches it. */
package app.state;

public class StateEvent {
}
