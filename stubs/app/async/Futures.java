/* Stand-in for CameraX, which no registry serves: Futures: transformAsync and nonCancellationPropagating. */
package app.async;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class Futures {
    private Futures() {}

    public static FutureChain transformAsync(ListenableFuture input, Object function, Executor executor) {
        // Unlike Guava's transformAsync, cancelling the returned future here does not cancel the
        // input.
        FutureChain out = new FutureChain();
        input.addListener(() -> {
            try {
                Object value = ((SingleResultFuture) input).future.join();
                Object mapped = function instanceof listeners.MergedListener ? ((listeners.MergedListener) function).apply(value) : ((MappingAsyncFunction) function).apply(value);
                if (mapped instanceof ListenableFuture) ((ListenableFuture) mapped).addListener(() -> copy((ListenableFuture) mapped, out), Runnable::run);
                else out.future.complete(mapped);
            } catch (Throwable e) {
                out.future.completeExceptionally(e);
            }
        }, executor);
        return out;
    }

    public static FutureChain nonCancellationPropagating(FutureChain future) {
        return new FutureChain(future);
    }

    static void copy(ListenableFuture from, SingleResultFuture to) {
        ((SingleResultFuture) from).future.whenComplete((value, error) -> {
            if (error != null) to.future.completeExceptionally(error); else to.future.complete(value);
        });
    }
}
