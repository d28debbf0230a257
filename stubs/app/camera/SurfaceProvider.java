package app.camera;

public class SurfaceProvider {
    public SurfaceProvider(Object... args) { }
}
