package cameraimpl;

public class AwbState {
    public static Object CONVERGED;
}
