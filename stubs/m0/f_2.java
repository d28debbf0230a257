/* Stand-in for CameraX, which no registry serves: Futures: transformAsync (f) and nonCancellationPropagating (d). */
package m0;

import java.util.concurrent.Executor;

public final class f_2 {
    private f_2() {}

    public static d_2 f(k4.a_2 input, Object function, Executor executor) {
        d_2 out = new d_2();
        input.a(() -> {
            try {
                Object value = ((b_2) input).future.join();
                Object mapped = function instanceof listeners.MergedListener ? ((listeners.MergedListener) function).apply(value) : ((androidx.lifecycle.t0_2) function).apply(value);
                if (mapped instanceof k4.a_2) ((k4.a_2) mapped).a(() -> copy((k4.a_2) mapped, out), Runnable::run);
                else out.future.complete(mapped);
            } catch (Throwable e) {
                out.future.completeExceptionally(e);
            }
        }, executor);
        return out;
    }

    public static d_2 d(d_2 future) {
        return new d_2(future);
    }

    static void copy(k4.a_2 from, b_2 to) {
        ((b_2) from).future.whenComplete((value, error) -> {
            if (error != null) to.future.completeExceptionally(error); else to.future.complete(value);
        });
    }
}
