package app.vision;

public class FocusImageAnalyzer {
    public app.vision.ImageBuffer imageBuffer;
}
