/*
 * Wires the host window's OnBackInvokedDispatcher into the holder's callback registry when the
 * host reaches ON_CREATE, adding two BackCallback wrappers built with 0 and 1000000, registered
 * with 1 and 0; every other event is ignored.
 */
package app.camera;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.back.BackCallback;

public final class BackDispatchObserver implements LifecycleEventObserver {
    public final BackCallbackHolder callbacks;
    public final HostActivity host;

    public BackDispatchObserver(BackCallbackHolder callbacks, HostActivity host) {
        this.callbacks = callbacks;
        this.host = host;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            // getOnBackInvokedDispatcher exists only from API 33, matching ValueProvider adding
            // this observer only from that level; getClass() below fails fast on a null
            // dispatcher.
            OnBackInvokedDispatcher windowDispatcher = host.getOnBackInvokedDispatcher();
            windowDispatcher.getClass();
            callbacks.registry().callbacks.register(new BackCallback(windowDispatcher, 0), 1);

            callbacks.registry().callbacks.register(new BackCallback(windowDispatcher, 1000000), 0);
        }
    }
}
