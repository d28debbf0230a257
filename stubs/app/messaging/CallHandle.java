/* Stand-in for the Flutter embedding's EventChannel event sink: its handler and ended flag; compile-only: no job reaches it. */
package app.messaging;

public class CallHandle {
    public app.channel.ResultHolder holder;
    public java.util.concurrent.atomic.AtomicBoolean done;
}
