/*
 * Reads the number list stored under a key as a FloatPoint.
 */
package app.scan;

import app.quad.FloatPoint;

import java.util.List;
import java.util.Map;

public abstract class PointMaps {
public static final FloatPoint readPoint(String key, Map map) {
        Object value = map.get(key);
        List list = value instanceof List ? (List) value : null;
        // A missing key or a non-list value gives (0, 0); a list needs at least two Number
        // elements.
        if (list == null) { return new FloatPoint(0.0f, 0.0f); }
        return new FloatPoint(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue());
    }
}
