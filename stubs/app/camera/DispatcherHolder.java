package app.camera;

public class DispatcherHolder {
    public DispatcherHolder(Object... args) { }
}
