/* Stand-in for Play services, which no registry serves: a Task completed once with a result or a failure. */
package app.scan;

import java.util.concurrent.Executor;

public final class Task {
    private Object result;
    private Exception failure;

    public void setResult(Object value) {
        result = value;
    }

    public void setException(Exception exception) {
        failure = exception;
    }

    public Task addOnSuccessListener(Executor executor, listeners.MergedListener listener) {
        if (failure == null) executor.execute(() -> listener.onSuccess(result));
        return this;
    }

    public Task addOnFailureListener(listeners.MergedListener listener) {
        if (failure != null) listener.onFailure(failure);
        return this;
    }
}
