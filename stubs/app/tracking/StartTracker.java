package app.tracking;

public class StartTracker {
    public boolean started;
}
