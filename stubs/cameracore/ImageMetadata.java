/* Stand-in for CameraX's ImageInfo. */
package cameracore;

public class ImageMetadata {
    public final int rotationDegrees;

    public ImageMetadata(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
