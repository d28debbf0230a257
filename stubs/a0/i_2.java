/* Stand-in for the CameraX image-saved callback that capture hands to ImageCapture. */
package a0;

public final class i_2 {
    public final app.quad.CameraController session;
    public final w5.i_2 result;
    public final java.io.File file;
    public final int kind;

    public i_2(app.quad.CameraController session, w5.i_2 result, java.io.File file, int kind) {
        this.session = session;
        this.result = result;
        this.file = file;
        this.kind = kind;
    }
}
