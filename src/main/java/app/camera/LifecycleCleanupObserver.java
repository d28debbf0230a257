/*
 * Reacts to lifecycle events in one of three ways chosen by kind: kind 0 cancels pending input
 * events on the host's decor view at ON_STOP, kind 1 tears the host down at ON_DESTROY, and any
 * other kind tracks a StartTracker's started flag between ON_START and ON_STOP. Teardown detaches
 * the camera controller from the activity, clears the view models unless the destroy is a
 * configuration change, and removes the view draw dispatcher from the decor view.
 */
package app.camera;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import app.tracking.StartTracker;

import java.io.Closeable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class LifecycleCleanupObserver implements LifecycleEventObserver {
    public final int kind;

    public final Object target;

    public LifecycleCleanupObserver(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {

        switch (this.kind) {
            // Written first but reached for every kind other than 0 and 1: ON_START sets started,
            // ON_STOP clears it, and other events leave it alone.
            default: {
                StartTracker tracker = (StartTracker) this.target;
                tracker.getClass();
                if (event == Lifecycle.Event.ON_START) {
                    tracker.started = true;
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    tracker.started = false;
                    return;
                }
                return;
            }

            case 1: {
                HostActivity activity = (HostActivity) this.target;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The controller loses its activity on every destroy, configuration changes
                    // included.
                    activity.cameraController.activity = null;
                    // View models are cleared only when the destroy is not a configuration change,
                    // so they survive the activity being recreated.
                    if (!activity.isChangingConfigurations()) {
                        ViewModelStore viewModelStore = activity.viewModelStore();
                        Iterator iterator = ((LinkedHashMap) viewModelStore.V).values().iterator();
                        // Each value in a model's map and each entry in its set goes through
                        // ViewModel.a while that collection is locked. The set is emptied
                        // afterwards but the map is not, and b() runs on every model. The store's
                        // own map is cleared only after the loop, so iteration is not disturbed.
                        while (iterator.hasNext()) {
                            ViewModel viewModel = (ViewModel) iterator.next();
                            viewModel.getClass();
                            HashMap map = viewModel.a;
                            if (map != null) {
                                synchronized (map) {
                                    Collection values = viewModel.a.values();
                                    Iterator it = values.iterator();
                                    while (it.hasNext()) {
                                        Object o = it.next();
                                        ViewModel.a(o);
                                    }
                                }
                            }
                            LinkedHashSet set = viewModel.b;
                            if (set != null) {
                                synchronized (set) {
                                    Iterator it2 = viewModel.b.iterator();
                                    while (it2.hasNext()) {
                                        Closeable entry = (Closeable) it2.next();
                                        ViewModel.a(entry);
                                    }
                                }
                                viewModel.b.clear();
                            }
                            viewModel.b();
                        }
                        ((LinkedHashMap) viewModelStore.V).clear();
                    }
                    ViewDrawDispatcher dispatcher = activity.viewDispatcher;
                    Activity ownerActivity = dispatcher.activity;
                    View root = ownerActivity.getWindow().getDecorView();
                    // The dispatcher is removed both as a posted callback and as a draw listener on
                    // the decor view, whether or not it was ever added.
                    root.removeCallbacks(dispatcher);
                    View decorView = ownerActivity.getWindow().getDecorView();
                    android.view.ViewTreeObserver observer = decorView.getViewTreeObserver();
                    observer.removeOnDrawListener(dispatcher);
                    return;
                }
                return;
            }

            case 0: {
                HostActivity host = (HostActivity) this.target;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = host.getWindow();
                    if (window != null) {
                        // peekDecorView returns null when no decor view has been created, so
                        // stopping never forces one into being.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
            }
        }
    }
}
