/* Stand-in for Guava's ListenableFuture. */
package listenable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableSource extends Future {
    void addListener(Runnable listener, Executor executor);
}
