/* Stand-in for CameraX's MutableOptionsBundle (set) and OptionsBundle.from (an unchanging copy): use-case options by key. */
package app.cameraconfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableOptions {
    private final Map<Object, Object> values = new LinkedHashMap<>();

    public static MutableOptions from(MutableOptions options) {
        MutableOptions copy = new MutableOptions();
        copy.values.putAll(options.values);
        return copy;
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }

    public Object get(Object key) {
        return values.get(key);
    }
}
