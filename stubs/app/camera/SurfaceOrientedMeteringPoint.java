/* Stand-in for CameraX's SurfaceOrientedMeteringPointFactory point: a normalized x and y. */
package app.camera;

public class SurfaceOrientedMeteringPoint {
    public float x;
    public float y;
}
