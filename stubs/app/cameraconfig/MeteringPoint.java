/* Stand-in for CameraX's LensFacingCameraFilter: keeps the cameras facing one way. */
package app.cameraconfig;

public class MeteringPoint {
    public final int lensFacing;

    public MeteringPoint(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
