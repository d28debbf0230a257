/* Stand-in for CameraX, which no registry serves: FutureChain. */
package app.async;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureChain extends SingleResultFuture {
    public FutureChain() {
    }

    public FutureChain(ListenableFuture source) {
        source.addListener(() -> Futures.copy(source, this), Runnable::run);
    }
}
