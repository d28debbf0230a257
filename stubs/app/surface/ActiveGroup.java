package app.surface;

public class ActiveGroup {
    public Object lock = new Object();
    public java.util.Set entries;
    public app.surface.SessionHolder session;
    public java.util.List pending;
}
