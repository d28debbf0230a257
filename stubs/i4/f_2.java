/* Stand-in for Play services, which no registry serves: TaskExecutors.MAIN_THREAD. */
package i4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class f_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;

    private f_2() {}
}
