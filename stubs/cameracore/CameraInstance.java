/* Stand-in for CameraX's CameraX object as shutdownInternal sees it: coordinator, listener session, repository, executor; compile-only: no job reaches it. */
package cameracore;

public class CameraInstance {
    public java.util.concurrent.ExecutorService coordinator;
    public kotlin.Lazy listenerSession;
    public cameraimpl.CameraRegistry cameraRepository;
    public java.util.concurrent.Executor executor;
}
