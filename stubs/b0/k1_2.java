/* Stand-in for CameraX's SurfaceOrientedMeteringPointFactory point: a normalized x (a) and y (b). */
package b0;

public class k1_2 {
    public float a;
    public float b;
}
