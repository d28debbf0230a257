/* Stand-in for the adapter CallbackBinder wraps a listener in before registering it; compile-only: no job reaches it. */
package app.runtime;

public class ListenerAdapter {
    public ListenerAdapter(Object... args) { }
}
