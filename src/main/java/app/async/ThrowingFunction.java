/*
 * Maps one input value to a ListenableSource, and may throw interruption or execution failures
 * while doing so.
 */
package app.async;

import listenable.ListenableSource;

import java.util.concurrent.ExecutionException;

/** An example use would be chain an asynchronous call after another */
public interface ThrowingFunction {
    ListenableSource apply(Object value) throws InterruptedException, ExecutionException;
}
