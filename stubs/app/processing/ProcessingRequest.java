/* Stand-in for CameraX's ProcessingRequest: a request id and the state its results report to. */
package app.processing;

public class ProcessingRequest {
    public final int requestId;
    public final RequestState state;

    public ProcessingRequest(int requestId, RequestState state) {
        this.requestId = requestId;
        this.state = state;
    }
}
