package capture;

public class SurfaceEvent {
}
