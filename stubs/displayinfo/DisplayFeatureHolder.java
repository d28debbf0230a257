package displayinfo;

public class DisplayFeatureHolder {
    public static <T> T update(Object... args) { throw new UnsupportedOperationException(); }
}
