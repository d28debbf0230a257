/* Stand-in for CameraX, which no registry serves: CameraX, the runtime of one context; core, its camera factory, is set once it has initialized. */
package app.camera;

import android.content.Context;

public final class CameraX {
    public final Context context;
    public app.vision.CameraXCore core;
    /** Compile-only: read by the shutdown, which no job reaches. */
    public app.vision.FlowGate flowGate;
    public android.os.HandlerThread handlerThread;
    public java.util.concurrent.Executor executor;

    public CameraX(Context context, Object config) {
        this.context = context;
    }
}
