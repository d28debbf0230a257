package app.cameraconfig;

public class ImageAnalysisConfig {
    public static Object TARGET_ROTATION;
    public static Object BACKPRESSURE_STRATEGY;
    public ImageAnalysisConfig(Object... args) { }
}
