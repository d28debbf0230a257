/* Stand-in for CameraX's ImageProxy as the analyzer gets it: the image, its info, and close, which the camera waits for. */
package cameracore;

import java.util.concurrent.CountDownLatch;

public class AnalysisFrame {
    public final cameracore.ImageSourceRef imageSource;
    public final cameracore.ImageMetadata metadata;
    private final CountDownLatch closed = new CountDownLatch(1);

    public AnalysisFrame(CameraImage image) {
        this.imageSource = new ImageSourceRef(image);
        this.metadata = image.getImageInfo();
    }

    public void close() {
        imageSource.getImage().close();
        closed.countDown();
    }

    public void awaitClose() {
        try {
            closed.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
