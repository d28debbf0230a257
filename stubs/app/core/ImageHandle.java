package app.core;

public class ImageHandle implements AutoCloseable {
    public void close() { }
}
