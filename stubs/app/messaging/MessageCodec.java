/* Stand-in for Flutter's MessageCodec: encodes a message for the binary messenger. */
package app.messaging;

public interface MessageCodec {
    java.nio.ByteBuffer encode(Object message);
}
