/* Stand-in for CameraX, which no registry serves: CameraX, the runtime of one context. */
package b0;

import android.content.Context;

public final class x_2 extends camerainit.CameraRuntime {
    public final Context context;

    public x_2(Context context, Object config) {
        this.context = context;
    }
}
