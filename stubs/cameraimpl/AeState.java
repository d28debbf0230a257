package cameraimpl;

public class AeState {
    public static Object CONVERGED;
}
