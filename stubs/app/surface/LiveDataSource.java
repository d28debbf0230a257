package app.surface;

public class LiveDataSource {
    public androidx.lifecycle.LiveData data() { throw new UnsupportedOperationException(); }
}
