/* Stand-in for CameraX's ContextUtil.getApplicationContext. */
package contexts;

import android.content.Context;

public class ContextLookup {
    public static Context resolve(Context context) {
        // Keeps no attribution tag on the application context, unlike CameraX's helper.
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
