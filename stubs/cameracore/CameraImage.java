/* Stand-in for CameraX's ImageProxy: one frame, with its luma plane. */
package cameracore;

public class CameraImage implements AutoCloseable {
    public final byte[] luma;
    public final int width;
    public final int height;
    public final ImageMetadata info;

    public CameraImage(byte[] luma, int width, int height, ImageMetadata info) {
        this.luma = luma;
        this.width = width;
        this.height = height;
        this.info = info;
    }

    public ImageMetadata getImageInfo() {
        return info;
    }

    /**
     * Empty here, while CameraX's close releases the underlying image.
     */
    @Override
    public void close() {
    }
}
