package capture;

public class OrientationInfo {
    public int degrees;
}
