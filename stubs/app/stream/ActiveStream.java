package app.stream;

public class ActiveStream {
    public Object lock = new Object();
    public boolean closed;
    public app.surface.SessionHolder session;
}
