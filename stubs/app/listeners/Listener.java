/* Stand-in for a listener that CallbackBinder wraps and registers; compile-only: no job reaches it. */
package app.listeners;

public class Listener {
}
