package app.camera;

public class UseCaseBuilder {
    public UseCaseBuilder(Object... args) { }
    public app.cameraconfig.MutableOptions options;
    public static <T> T build(Object... args) { throw new UnsupportedOperationException(); }
}
