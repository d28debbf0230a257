/* Stand-in for the capture request CameraX's CaptureNode is working on: its request id; compile-only: no job reaches it. */
package request;

public class CaptureRequestInfo {
    public static Object requestId;
}
