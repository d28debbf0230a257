/* Stand-in for the Flutter embedding, which no registry serves: MethodChannel and EventChannel. */
package x5;

public final class h_2 {
    public final f_2 messenger;
    public final String name;

    public h_2(f_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** An event channel; the example listens on "doclens/events". */
    public h_2(f_2 messenger) {
        this(messenger, "doclens/events");
    }

    /** setMethodCallHandler */
    public void b(m_2 handler) {
        if (handler == null) messenger.methodHandlers.remove(name); else messenger.methodHandlers.put(name, handler);
    }

    /** setStreamHandler */
    public void c(c.a_2 handler) {
        if (handler == null) messenger.streamHandlers.remove(name); else messenger.streamHandlers.put(name, handler);
    }
}
