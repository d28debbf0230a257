package app.surface;

public class MeteringAction {
    public app.surface.LiveDataSource host() { throw new UnsupportedOperationException(); }
}
