/* Stand-in for Play services' Tasks: await waits for a task's result for the given seconds; forException gives a failed task. */
package app.scan;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class Tasks {
    private Tasks() {}

    public static Object await(Future task, long seconds) throws Exception {
        return task.get(seconds, TimeUnit.SECONDS);
    }

    public static Task forException(Exception exception) {
        Task task = new Task();
        task.setException(exception);
        return task;
    }
}
