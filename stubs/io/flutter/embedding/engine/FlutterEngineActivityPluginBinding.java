/* Stand-in for the Flutter embedding, which no registry serves: the engine's ActivityPluginBinding. */
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Intent;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry;

import java.util.ArrayList;
import java.util.HashSet;

public final class FlutterEngineActivityPluginBinding implements ActivityPluginBinding {
    public final Activity activity;
    public final HashSet<PluginRegistry.RequestPermissionsResultListener> onRequestPermissionsResultListeners = new HashSet<>();
    public final HashSet<PluginRegistry.ActivityResultListener> onActivityResultListeners = new HashSet<>();

    public FlutterEngineActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener) {
        onRequestPermissionsResultListeners.add(listener);
    }

    @Override
    public void removeRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener) {
        onRequestPermissionsResultListeners.remove(listener);
    }

    @Override
    public void addActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        onActivityResultListeners.add(listener);
    }

    @Override
    public void removeActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        onActivityResultListeners.remove(listener);
    }

    /** Hands a permission answer to the listeners until one claims it. */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (PluginRegistry.RequestPermissionsResultListener listener : new ArrayList<>(onRequestPermissionsResultListeners)) {
            // Stops at the first listener that returns true, while Flutter's binding asks every
            // listener and returns true if any did.
            if (listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) return true;
        }
        return false;
    }

    /** Hands an activity result to the listeners until one claims it. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (PluginRegistry.ActivityResultListener listener : new ArrayList<>(onActivityResultListeners)) {
            // Later listeners never see the result here, whereas Flutter's binding calls each
            // listener.
            if (listener.onActivityResult(requestCode, resultCode, data)) return true;
        }
        return false;
    }
}
