package cameraimpl;

public class AfState {
    public static Object LOCKED_FOCUSED;
    public static Object PASSIVE_FOCUSED;
}
