package app.binding;

public class CameraBinding {
    public app.registry.CameraXRegistry registry;
    public CameraBinding(Object... args) { }
}
