package cameraimpl;

public class CameraHandle {
    public listenable.ListenableSource release() { throw new UnsupportedOperationException(); }
}
