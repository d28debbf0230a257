package rotation;

public class RotationUtils {
    public static <T> T toRotation(Object... args) { throw new UnsupportedOperationException(); }
}
