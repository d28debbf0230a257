package app.vision;

public class SourceState {
    public static Object active;
    public Object lock = new Object();
    public Object current;
    public static Object count;
    public java.util.List entries;
}
