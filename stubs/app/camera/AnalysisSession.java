package app.camera;

public class AnalysisSession {
    public Object lock = new Object();
    public static Object analyzer;
    public static Object analyzerExecutor;
}
