package app.runtime;

public class ListenerAdapter {
    public ListenerAdapter(Object... args) { }
}
