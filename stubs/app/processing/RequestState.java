/*
 * Stand-in for CameraX's RequestWithCallback: the request's callbacks, the capture future that
 * completes once the image is captured, the aborted flag and the one-time completion mark.
 */
package app.processing;

import java.util.concurrent.CompletableFuture;

public class RequestState {
    public final ProcessingCallbacks callbacks;
    public final CompletableFuture<Void> future = new CompletableFuture<>();
    public boolean finished;
    private boolean complete;

    public RequestState(ProcessingCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** markComplete: a request answers once. */
    public void prepareResult() {
        app.scan.Preconditions.checkState("The callback can only complete once.", !complete);
        complete = true;
    }
}
