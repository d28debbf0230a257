/*
 * Builds a value for its HostActivity on each invoke() call, with the kind fixed at construction
 * deciding which: kind 2 registers a new ResultCollector with the component registry's callbacks,
 * kind 1 wraps the view dispatcher together with a kind-0 provider, kind 0 reports the activity
 * fully drawn, and any other kind creates a BackCallbackHolder that refreshes the menu through
 * MenuRefreshTask kind 1.
 */
package app.camera;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.back.ResultCollector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ValueProvider implements Function0 {
    public final int kind;
    public final HostActivity host;

    /**
     * The host comes first and the kind second, the reverse of the field order.
     */
    public ValueProvider(HostActivity host, int kind) {

        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {

        HostActivity host = this.host;

        switch (this.kind) {
            case 2: {
                ResultCollector collector = new ResultCollector();
                host.component().registry().callbacks.add(collector);
                return collector;
            }

            case 1: {
                return new DispatcherHolder(host.viewDispatcher, new ValueProvider(host, 0));
            }

            case 0: {
                host.reportFullyDrawn();
                return Unit.INSTANCE;
            }

            default: {
                BackCallbackHolder callbacks = new BackCallbackHolder(new MenuRefreshTask(host, 1));
                // From API 33 the observer is added on the main thread
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main thread the registration is posted as TaskRunnable kind 0, so
                    // the holder is returned before its observer is added; below API 33 no
                    // observer is added at all.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper())
                                .post(new TaskRunnable(0, host, callbacks));
                    } else {
                        host.lifecycleRegistry.addObserver(new BackDispatchObserver(callbacks, host));
                    }
                }
                return callbacks;
            }
        }
    }
}
