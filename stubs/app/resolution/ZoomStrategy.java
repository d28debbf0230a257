package app.resolution;

public class ZoomStrategy {
    public static final app.resolution.ZoomStrategy DEFAULT = new app.resolution.ZoomStrategy();
}
