/* Stand-in for CameraX's DeferrableSurface; compile-only: no job reaches it. */
package app.surface;

public class DeferrableSurface {
    public com.google.common.util.concurrent.ListenableFuture future;
    public static final java.util.concurrent.atomic.AtomicInteger activeCount = new java.util.concurrent.atomic.AtomicInteger();
    public static final java.util.concurrent.atomic.AtomicInteger totalCount = new java.util.concurrent.atomic.AtomicInteger();
    public Object lock = new Object();
    public Boolean closed;
    public int useCount;
    public static <T> T logCounts(Object... args) { throw new UnsupportedOperationException(); }
}
