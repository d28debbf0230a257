/* Stand-in for the Flutter embedding's EventChannel stream-request handler: the active sink and the channel; compile-only: no job reaches it. */
package app.channel;

public class ResultHolder {
    public java.util.concurrent.atomic.AtomicReference current;
    public static Object channel;
}
