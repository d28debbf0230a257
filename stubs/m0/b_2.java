/* Stand-in for CameraX, which no registry serves: a future that completes once. */
package m0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public abstract class b_2 implements k4.a_2 {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    @Override
    public void a(Runnable listener, Executor executor) {
        future.whenComplete((value, error) -> executor.execute(listener));
    }
}
