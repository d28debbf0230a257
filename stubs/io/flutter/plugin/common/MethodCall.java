/* Stand-in for the Flutter embedding, which no registry serves: MethodCall. */
package io.flutter.plugin.common;

import java.util.Map;

import org.json.JSONObject;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The named argument, or null when absent or when the arguments hold no map. */
    public Object argument(String key) {
        if (arguments instanceof Map) return ((Map) arguments).get(key);
        if (arguments instanceof JSONObject) return ((JSONObject) arguments).opt(key);
        return null;
    }
}
