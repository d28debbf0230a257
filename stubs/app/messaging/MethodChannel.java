/* Stand-in for Flutter's MethodChannel under the names the inlined event sender reads: name, binary messenger, codec. */
package app.messaging;

public class MethodChannel {
    public String name;
    public BinaryMessenger messenger;
    public MessageCodec codec;

    /** Flutter's BinaryMessenger.send. */
    public interface BinaryMessenger {
        void send(String channel, java.nio.ByteBuffer message);
    }
}
