package cameraimpl;

public class ImageReaderSource {
    public static <T> T acquireLatestImage(Object... args) { throw new UnsupportedOperationException(); }
}
