/* Stand-in for CameraX's CameraInternal as CameraRepository releases it; compile-only: no job reaches it. */
package cameraimpl;

public class CameraHandle {
    public com.google.common.util.concurrent.ListenableFuture release() { throw new UnsupportedOperationException(); }
}
