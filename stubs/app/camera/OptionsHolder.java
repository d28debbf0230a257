package app.camera;

public class OptionsHolder {
    public OptionsHolder(Object... args) { }
    public app.cameraconfig.MutableOptions options;
}
