package app.quad;

import io.flutter.plugin.common.EventChannel;

/**
 * Stream handler of the plug-in's event channel: keeps the sink of the current listener, to which
 * the live-detection events are sent.
 */
public final class EventStreamHandler implements EventChannel.StreamHandler {
    public volatile EventChannel.EventSink sink;

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        sink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        sink = null;
    }
}
