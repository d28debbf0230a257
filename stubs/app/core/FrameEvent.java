/* Stand-in for a frame event that TaskRunnable kind 4 dispatches; compile-only: no job reaches it. */
package app.core;

public class FrameEvent {
}
