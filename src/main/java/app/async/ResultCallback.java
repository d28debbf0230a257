/*
 * Receives either the result value or the failure of an asynchronous operation.
 */
package app.async;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
