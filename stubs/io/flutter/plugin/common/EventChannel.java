/* Stand-in for the Flutter embedding, which no registry serves: EventChannel, with its stream handler and event sink. */
package io.flutter.plugin.common;

public final class EventChannel {
    public final BinaryMessenger messenger;
    public final String name;
    /** Compile-only: encodes the events of the inlined event sink, which no job reaches. */
    public MessageCodec codec;

    /** An event channel; the example listens on "doclens/events". */
    public EventChannel(BinaryMessenger messenger) {
        this.messenger = messenger;
        this.name = "doclens/events";
    }

    public void setStreamHandler(StreamHandler handler) {
        if (handler == null) messenger.streamHandlers.remove(name); else messenger.streamHandlers.put(name, handler);
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);
    }
}
