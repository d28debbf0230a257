/* Stand-in for CameraX's MeteringPoint: a normalized point. */
package app.camera;

public class MeteringPointBuilder {
    public float x;
    public float y;
}
