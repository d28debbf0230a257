/*
 * Forwards every ListenableFuture call to a delegate future; subclasses may override cancel and
 * both get methods, while isDone, isCancelled and addListener stay final. The no-argument
 * constructor builds the delegate from a DispatchingResolver of kind 28 bound to this object.
 * listener holds a completer that ChainedFuture uses to report failures, and it may be null.
 */
package app.async;

import adapter.FutureAdapter;
import callbacks.DispatchingResolver;
import completer.FutureCompleter;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class DelegatingFuture implements ListenableFuture {
    public final ListenableFuture delegate;
    public FutureCompleter listener;

    public DelegatingFuture(ListenableFuture delegate) {
        // A null delegate throws NullPointerException at construction.
        this.delegate = Objects.requireNonNull(delegate);
    }

    public DelegatingFuture() {
        this.delegate = FutureAdapter.create(new DispatchingResolver(28, this));
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
