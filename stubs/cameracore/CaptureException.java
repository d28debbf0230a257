package cameracore;

public class CaptureException {
    public CaptureException(Object... args) { }
}
