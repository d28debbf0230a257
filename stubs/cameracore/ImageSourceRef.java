/* Stand-in for the image reference an analysis frame carries. */
package cameracore;

public class ImageSourceRef {
    public final CameraImage image;

    public ImageSourceRef(CameraImage image) {
        this.image = image;
    }

    public CameraImage getImage() {
        return image;
    }
}
