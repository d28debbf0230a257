/* Stand-in for androidx.core's ContextCompat and ActivityCompat under their short name. */
package c4;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.Executor;

public final class w_2 {
    private w_2() {}

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /** requestPermissions */
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /** getMainExecutor */
    public static Executor b(Context context) {
        return context.getMainExecutor();
    }
}
