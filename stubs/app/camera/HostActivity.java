/*
 * Stand-in for androidx.activity's ComponentActivity, which no registry serves as a jar: an
 * Activity that is a LifecycleOwner, keeps its view models, and registers the observers of
 * app/camera (input cancel on stop, view models cleared on destroy, back dispatch on create).
 */
package app.camera;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

public class HostActivity extends Activity implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final ContextHolder cameraController = new ContextHolder();
    public final ViewDrawDispatcher viewDispatcher = new ViewDrawDispatcher(this);
    private final ViewModelStore store = new ViewModelStore();
    private final Component component = new Component();

    public HostActivity() {
        lifecycleRegistry.addObserver(new LifecycleCleanupObserver(0, this));
        lifecycleRegistry.addObserver(new LifecycleCleanupObserver(1, this));
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public ViewModelStore viewModelStore() {
        return store;
    }

    public Component component() {
        return component;
    }

    public static void updateMenu(HostActivity activity) {
        activity.invalidateOptionsMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        cameraController.activity = this;
        super.onCreate(savedInstanceState);
        new ValueProvider(this, 3).invoke();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /** The activity that context-aware helpers see; cleared on destroy. */
    public static final class ContextHolder {
        public Activity activity;
    }

    /** Holds the activity-result callback registry. */
    public static final class Component {
        private final Registry registry = new Registry();

        public Registry registry() {
            return registry;
        }
    }

    /** A list of registered callbacks. */
    public static final class Registry {
        public final app.back.CallbackList callbacks = new app.back.CallbackList();
    }
}
