/* Stand-in for camera2 interop's image info that carries the capture result. */
package interop;

public class CaptureResultImageInfo extends cameracore.ImageMetadata {
    public cameraimpl.CaptureResultInfo captureResult;

    public CaptureResultImageInfo(int rotationDegrees) {
        super(rotationDegrees);
    }
}
