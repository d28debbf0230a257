/*
 * Chains an asynchronous step after another: run waits for inputFuture, passes its value through
 * function, and then follows the ListenableFuture that function returns. State is shared between
 * threads: resultQueue carries cancel's mayInterruptIfRunning flag to run, doneLatch opens once
 * run has ended, and pendingFuture holds the second future so cancel and get can reach it.
 * Failures from either stage go to listener when one is set. run must be called for the chain to
 * progress, and get blocks on doneLatch until it has.
 */
package app.async;

import completer.FutureCompleter;
import com.google.common.util.concurrent.ListenableFuture;
import app.scan.ThreadPools;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture extends DelegatingFuture implements Runnable {
    public ThrowingFunction function;
    public ListenableFuture inputFuture;
    /**
     * Capacity 1: cancel puts its flag here at most once, and run takes it only when it finds the
     * delegate cancelled after creating the second future.
     */
    public final LinkedBlockingQueue resultQueue = new LinkedBlockingQueue(1);
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    public volatile ListenableFuture pendingFuture;

    public ChainedFuture(
            ThrowingFunction function,
            ListenableFuture inputFuture) {
        this.function = function;
        this.inputFuture = Objects.requireNonNull(inputFuture);
    }

    /**
     * Blocks until a value arrives and retries through interrupts: for example, two interrupts
     * during the wait still return the value.
     */
    public static Object takeResult(LinkedBlockingQueue queue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return queue.take();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            // Restore the interrupt only once the value has been taken.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Only a cancel that succeeds on the delegate goes on, so the flag is queued at most once
        // and put finds the queue empty.
        if (super.cancel(mayInterruptIfRunning)) {
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        resultQueue.put(mayInterruptIfRunning);
                        break;
                    } catch (InterruptedException interruptedException) {
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }

            // Both stages are cancelled if they still exist; inputFuture is null once run has
            // ended, and pendingFuture is null when run has already cancelled it.
            ListenableFuture input = inputFuture;
            if (input != null) {
                input.cancel(mayInterruptIfRunning);
            }

            ListenableFuture output = pendingFuture;
            if (output != null) {
                output.cancel(mayInterruptIfRunning);
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void run() {
        try {
            Object value;
            try {
                value = FutureResults.awaitResult(inputFuture);
            } catch (CancellationException e) {
                // A cancelled input cancels this chain without interrupting.
                cancel(false);
                return;
            } catch (ExecutionException e) {
                // The cause is reported rather than the wrapper; with no listener set, nothing is
                // reported.
                Throwable cause = e.getCause();

                final FutureCompleter listener;
                if ((listener = this.listener) != null) {
                    listener.setException(cause);
                }
                return;
            }

            ListenableFuture output = function.apply(value);
            pendingFuture = output;

            // If cancel won the race while function ran, the new future is cancelled with the flag
            // cancel queued, waiting for that flag if needed; otherwise its outcome is forwarded
            // by a FutureCallbackRunner through the direct executor.
            if (delegate.isCancelled()) {
                output.cancel((Boolean) takeResult(this.resultQueue));
                pendingFuture = null;
            } else {
                output.addListener(new FutureCallbackRunner(this, output, 13, false), ThreadPools.directExecutor());
            }
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();

            final FutureCompleter listener;
            if ((listener = this.listener) != null) {
                listener.setException(cause);
            }
        } catch (Exception e) {
            final FutureCompleter listener;
            if ((listener = this.listener) != null) {
                listener.setException(e);
            }
        } catch (Error e) {
            final FutureCompleter listener;
            if ((listener = this.listener) != null) {
                listener.setException(e);
            }
        } finally {
            // Dropping the references lets both be collected, and opening the latch here releases
            // get callers whether run succeeded, failed or returned early.
            function = null;
            inputFuture = null;
            doneLatch.countDown();
        }
    }

    @Override
    public final Object get() {
        try {
            // Waits on each stage in order so their failures surface first: the input, then run
            // ending, then the second future, and finally the delegate's outcome. Any throwable,
            // checked ones included, is rethrown unchanged.
            if (!delegate.isDone()) {
                ListenableFuture input = inputFuture;
                if (input != null) {
                    input.get();
                }

                doneLatch.await();
                ListenableFuture output = pendingFuture;
                if (output != null) {
                    output.get();
                }
            }

            return delegate.get();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (delegate.isDone()) {
            return delegate.get(timeout, unit);
        } else {
            // Working in nanoseconds lets elapsed time be subtracted from one budget: a 2 s
            // timeout where the input takes 0.5 s leaves 1.5e9 ns for the stages after it.
            if (unit != TimeUnit.NANOSECONDS) {
                timeout = TimeUnit.NANOSECONDS.convert(timeout, unit);
                unit = TimeUnit.NANOSECONDS;
            }

            ListenableFuture input = inputFuture;
            if (input != null) {
                long timeoutLeft = timeout;
                long now = System.nanoTime();
                input.get(timeout, unit);
                timeout = timeoutLeft - Math.max(0L, System.nanoTime() - now);
            }

            long timeoutLeft = timeout;
            long now = System.nanoTime();
            // The latch wait uses the same budget, so if run has not ended in time, a
            // TimeoutException is thrown.
            if (!doneLatch.await(timeout, unit)) {
                throw new TimeoutException();
            } else {
                timeout = timeoutLeft - Math.max(0L, System.nanoTime() - now);
                ListenableFuture output = pendingFuture;
                if (output != null) {
                    output.get(timeout, unit);
                }

                return delegate.get(timeout, unit);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
