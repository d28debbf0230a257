package app.cameraconfig;

public class ConfigWrapper {
    public ConfigWrapper(Object... args) { }
}
