/* Stand-in for CameraX's CameraRepository: cameras, releasing cameras, deinit future and completer; compile-only: no job reaches it. */
package cameraimpl;

public class CameraRegistry {
    public Object lock = new Object();
    public static Object deinitCompleter;
    public com.google.common.util.concurrent.ListenableFuture deinitFuture;
    public final java.util.Map cameras = new java.util.LinkedHashMap();
    public final java.util.Set releasingCameras = new java.util.LinkedHashSet();
}
