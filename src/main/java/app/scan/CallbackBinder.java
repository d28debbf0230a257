/*
 * Registers a listener by wrapping it in a ListenerAdapter and then a ListenerWrapper, so the
 * registry holds only the outer wrapper.
 */
package app.scan;

import app.listeners.Listener;
import app.registry.CallbackRegistry;
import app.runtime.ListenerAdapter;
import runtime.ListenerWrapper;

public abstract class CallbackBinder {
    public static final void bind(CallbackRegistry registry, Listener listener) {
        ListenerAdapter listenerAdapter = new ListenerAdapter(listener);
        ListenerWrapper listenerWrapper = new ListenerWrapper(listenerAdapter);
        registry.register(listenerWrapper);
    }
}
