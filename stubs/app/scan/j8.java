/* Stand-in for CameraX, which no registry serves: CameraXExecutors.directExecutor. */
package app.scan;

public final class j8 {
    private j8() {}

    public static l0.a_2 a() {
        return Runnable::run;
    }
}
