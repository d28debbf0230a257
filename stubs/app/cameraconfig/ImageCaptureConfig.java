package app.cameraconfig;

public class ImageCaptureConfig {
    public static Object TARGET_ROTATION;
    public static Object FLASH_MODE;
}
