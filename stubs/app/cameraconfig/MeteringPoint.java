package app.cameraconfig;

public class MeteringPoint {
    public MeteringPoint(Object... args) { }
}
