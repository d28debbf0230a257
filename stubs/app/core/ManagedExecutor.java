/* Stand-in for CameraX's CameraExecutor: an executor service under a lock; compile-only: no job reaches it. */
package app.core;

public class ManagedExecutor {
    public Object lock = new Object();
    public java.util.concurrent.ExecutorService service;
}
