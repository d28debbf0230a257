package app.messaging;

public class CallHandle {
    public app.channel.ResultHolder holder;
    public java.util.concurrent.atomic.AtomicBoolean done;
}
