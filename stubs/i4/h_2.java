/* Stand-in for Play services, which no registry serves: a Task completed once with a result or a failure. */
package i4;

import java.util.concurrent.Executor;

public final class h_2 {
    private Object result;
    private Exception failure;

    /** Completes with a result. */
    public void h(Object value) {
        result = value;
    }

    public void fail(Exception exception) {
        failure = exception;
    }

    /** addOnSuccessListener */
    public h_2 b(Executor executor, listeners.MergedListener listener) {
        if (failure == null) executor.execute(() -> listener.onSuccess(result));
        return this;
    }

    /** addOnFailureListener */
    public h_2 a(listeners.MergedListener listener) {
        if (failure != null) listener.onFailure(failure);
        return this;
    }
}
