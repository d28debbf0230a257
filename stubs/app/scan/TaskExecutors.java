/* Stand-in for Play services, which no registry serves: TaskExecutors.MAIN_THREAD. */
package app.scan;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;

    private TaskExecutors() {}
}
