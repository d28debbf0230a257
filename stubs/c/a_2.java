/* Stand-in for the Flutter embedding, which no registry serves: EventChannel.StreamHandler, keeping the sink of the current listener. */
package c;

public final class a_2 {
    public final int kind;
    public volatile x5.e_2 sink;

    public a_2(int kind) {
        this.kind = kind;
    }

    public void onListen(Object arguments, x5.e_2 events) {
        sink = events;
    }

    public void onCancel(Object arguments) {
        sink = null;
    }
}
