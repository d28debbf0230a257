/* Stand-in for the Flutter embedding, which no registry serves: BinaryMessenger: the method handlers and stream handlers by channel name. */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    public final Map<String, MethodChannel.MethodCallHandler> methodHandlers = new HashMap<>();
    public final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();

    /** Delivers a method call to the handler of the channel, or notImplemented when none. */
    public void send(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = methodHandlers.get(channel);
        if (handler == null) result.notImplemented(); else handler.onMethodCall(call, result);
    }

    /** Compile-only: a binary message for a channel, sent only by the inlined event sink, which no job reaches. */
    public void send(String channel, ByteBuffer message) {
    }
}
