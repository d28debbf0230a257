/*
 * Stand-in for CameraX's LifecycleCameraProviderImpl: registered with the initialized CameraX
 * (cameraProvider) and the application context, it binds use cases to a lifecycle owner as a
 * LifecycleCamera (app.binding.CameraFocusController), opened while the owner is started, and
 * unbinds them again.
 */
package app.registry;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.binding.CameraFocusController;
import app.camera.CameraX;
import app.camera.CameraSelector;
import app.camera.UseCaseGroup;
import app.vision.StateHolder;

import java.util.ArrayList;
import java.util.List;

public class CameraXRegistry {
    public CameraX cameraProvider;
    public Context context;
    public Object lock = new Object();
    public java.util.Map entries;
    private final List<CameraFocusController> cameras = new ArrayList<>();

    public void register(CameraX cameraX, Context context) {
        this.cameraProvider = cameraX;
        this.context = context;
    }

    public static void setMode(CameraXRegistry registry, int mode) {
        if (registry.cameraProvider == null || registry.cameraProvider.core == null) return;
        StateHolder coordinator = registry.cameraProvider.core.stateHolder;
        synchronized (coordinator.lock) {
            coordinator.state = mode;
        }
    }

    /**
     * Unlike CameraX, it has no main-thread check and does not reuse an owner's existing camera;
     * each call adds a new one.
     */
    public static CameraFocusController bindUseCases(CameraXRegistry registry, LifecycleOwner owner, CameraSelector selector, UseCaseGroup group) {
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create LifecycleCamera with destroyed lifecycle.");
        }
        CameraFocusController camera = new CameraFocusController(selector.lensFacing(), group.useCases);
        synchronized (registry.lock) {
            registry.cameras.add(camera);
        }
        if (state.isAtLeast(Lifecycle.State.STARTED)) camera.open();
        return camera;
    }

    /**
     * Unlike CameraX, it has no main-thread check here.
     */
    public void unbindAll() {
        synchronized (lock) {
            for (CameraFocusController camera : cameras) camera.close();
            cameras.clear();
        }
    }
}
