/* Stand-in for Flutter's MessageCodec: encodes a message for the binary messenger. */
package io.flutter.plugin.common;

public interface MessageCodec {
    java.nio.ByteBuffer encode(Object message);
}
