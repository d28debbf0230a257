package app.core;

public class SurfaceKey {
    public static Object id;
}
