package app.camera;

public class MeteringPointBuilder {
    public float x;
    public float y;
}
