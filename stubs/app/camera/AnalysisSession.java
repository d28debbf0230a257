/* Stand-in for CameraX's ImageAnalysisAbstractAnalyzer: hands each frame to the analyzer on its executor; with none set the frame is closed. */
package app.camera;

import app.vision.CallbackDispatcher;

import cameracore.AnalysisFrame;

import java.util.concurrent.Executor;

public class AnalysisSession {
    public final Object lock = new Object();
    public CallbackDispatcher analyzer;
    public Executor analyzerExecutor;

    public void analyze(AnalysisFrame frame) {
        CallbackDispatcher current;
        Executor executor;
        synchronized (lock) {
            current = analyzer;
            executor = analyzerExecutor;
        }
        if (current == null || executor == null) {
            frame.close();
            return;
        }
        executor.execute(() -> current.processFrame(frame));
    }
}
