/* Stand-in for the Flutter embedding, which no registry serves: EventChannel.EventSink. */
package x5;

public interface e_2 {
    void success(Object event);
}
