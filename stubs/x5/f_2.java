/* Stand-in for the Flutter embedding, which no registry serves: BinaryMessenger: the method handlers and stream handlers by channel name. */
package x5;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map<String, m_2> methodHandlers = new HashMap<>();
    public final Map<String, c.a_2> streamHandlers = new HashMap<>();

    /** Delivers a method call to the handler of the channel, or notImplemented when none. */
    public void send(String channel, n3.i_2 call, w5.i_2 result) {
        m_2 handler = methodHandlers.get(channel);
        if (handler == null) result.b(); else handler.n(call, result);
    }
}
