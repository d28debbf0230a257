package app.messaging;

public class MessageCodec {
    public java.nio.ByteBuffer encode(Object message) { throw new UnsupportedOperationException(); }
}
