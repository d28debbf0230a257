package cameracore;

public class QueuedImageReader {
    public Object lock = new Object();
    public int imageCount;
    public static <T> T readImages(Object... args) { throw new UnsupportedOperationException(); }
}
