/* Stand-in for CameraX, which no registry serves: CameraX, the runtime of one context. */
package app.camera;

import android.content.Context;

public final class CameraX extends camerainit.CameraRuntime {
    public final Context context;

    public CameraX(Context context, Object config) {
        this.context = context;
    }
}
