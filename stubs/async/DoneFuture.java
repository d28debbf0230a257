/* Stand-in for CameraX's already-done future (EMPTY); compile-only: no job reaches it. */
package async;

public class DoneFuture {
    public static com.google.common.util.concurrent.ListenableFuture EMPTY;
}
