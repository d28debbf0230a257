/*
 * Maps one input value to a ListenableFuture, and may throw interruption or execution failures
 * while doing so.
 */
package app.async;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/** An example use would be chain an asynchronous call after another */
public interface ThrowingFunction {
    ListenableFuture apply(Object value) throws InterruptedException, ExecutionException;
}
