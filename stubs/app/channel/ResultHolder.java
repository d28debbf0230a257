package app.channel;

public class ResultHolder {
    public java.util.concurrent.atomic.AtomicReference current;
    public static Object channel;
}
