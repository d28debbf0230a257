/* Stand-in for CameraX's SurfaceRequest.Result, after which the Surface is released; compile-only: no job reaches it. */
package capture;

public class SurfaceEvent {
}
