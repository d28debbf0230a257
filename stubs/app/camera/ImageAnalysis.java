/* Stand-in for CameraX's ImageAnalysis use case: its analyzer session takes the camera's frames while the use case is active (ensureSession, CameraX's notifyActive). */
package app.camera;

import app.cameraconfig.ImageAnalysisConfig;
import app.vision.CallbackDispatcher;

import java.util.concurrent.Executor;

public class ImageAnalysis extends UseCase {
    public final ImageAnalysisConfig config;
    public final Object lock = new Object();
    public final AnalysisSession session = new AnalysisSession();
    public CallbackDispatcher analyzer;
    public Executor analysisExecutor;
    public volatile boolean active;

    public ImageAnalysis(ImageAnalysisConfig config) {
        this.config = config;
    }

    public void ensureSession() {
        active = true;
    }
}
