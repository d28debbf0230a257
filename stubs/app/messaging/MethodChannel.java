package app.messaging;

public class MethodChannel {
    public static Object name;
    public static Object messenger;
    public app.messaging.MessageCodec codec;
}
