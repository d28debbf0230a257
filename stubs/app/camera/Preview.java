/* Stand-in for CameraX's Preview use case: when the camera opens it asks the surface provider, on the provider's executor (defaultMode; DEFAULT_MODE is the main thread), for a surface of the frame size. */
package app.camera;

import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import app.cameraconfig.ConfigWrapper;

import java.util.concurrent.Executor;

public class Preview extends UseCase {
    public static final Executor DEFAULT_MODE = command -> new Handler(Looper.getMainLooper()).post(command);
    public final ConfigWrapper config;
    public Executor defaultMode = DEFAULT_MODE;
    public SurfaceProvider surfaceProvider;

    public Preview(ConfigWrapper config) {
        this.config = config;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    /** The camera's surface request. */
    public void requestSurface(Size resolution) {
        SurfaceProvider provider = surfaceProvider;
        if (provider != null) defaultMode.execute(() -> provider.onSurfaceRequested(resolution));
    }
}
