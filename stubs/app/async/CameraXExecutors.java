/* Stand-in for CameraX, which no registry serves: CameraXExecutors.directExecutor. */
package app.async;

public final class CameraXExecutors {
    private CameraXExecutors() {}

    public static DirectExecutor directExecutor() {
        return Runnable::run;
    }
}
