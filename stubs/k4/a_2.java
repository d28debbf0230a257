/* Stand-in for CameraX, which no registry serves: ListenableFuture. */
package k4;

import java.util.concurrent.Executor;

public interface a_2 {
    /** addListener */
    void a(Runnable listener, Executor executor);
}
