/* Stand-in for the Flutter embedding, which no registry serves: MethodCall (V method name, W arguments, h argument lookup). */
package n3;

import java.util.Map;

import org.json.JSONObject;

public final class i_2 {
    public final Object V;
    public final Object W;

    public i_2(String method, Object arguments) {
        this.V = method;
        this.W = arguments;
    }

    /** The named argument, or null when absent or when the arguments hold no map. */
    public Object h(String key) {
        if (W instanceof Map) return ((Map) W).get(key);
        if (W instanceof JSONObject) return ((JSONObject) W).opt(key);
        return null;
    }
}
