/* Stand-in for an image event that TaskRunnable kind 1 dispatches; compile-only: no job reaches it. */
package app.core;

public class ImageEvent {
}
