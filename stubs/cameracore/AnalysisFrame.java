package cameracore;

public class AnalysisFrame {
    public cameracore.ImageSourceRef imageSource;
    public cameracore.ImageMetadata metadata;
    public static <T> T close(Object... args) { throw new UnsupportedOperationException(); }
}
