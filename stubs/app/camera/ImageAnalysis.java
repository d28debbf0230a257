package app.camera;

public class ImageAnalysis extends UseCase {
    public ImageAnalysis(Object... args) { }
    public Object lock = new Object();
    public app.camera.AnalysisSession session;
    public static Object analyzer;
    public static <T> T ensureSession(Object... args) { throw new UnsupportedOperationException(); }
    public static Object analysisExecutor;
}
