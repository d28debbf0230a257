package app.capture;

public class ImageCapturedCallback {
    public static Object controller;
    public static Object file;
    public static Object result;
}
