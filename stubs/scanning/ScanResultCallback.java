package scanning;

public class ScanResultCallback {
    public static <T> T invoke(Object... args) { throw new UnsupportedOperationException(); }
}
