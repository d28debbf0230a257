package app.resolution;

public class ResolutionSelectorConfig {
    public ResolutionSelectorConfig(Object... args) { }
}
