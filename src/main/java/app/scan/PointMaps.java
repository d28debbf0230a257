/*
 * Reads the number list stored under a key as a FloatPoint.
 */
package app.scan;

import app.quad.FloatPoint;

import java.util.List;
import java.util.Map;

public abstract class PointMaps {
public static final FloatPoint readPoint(String str, Map map) {
        Object obj = map.get(str);
        List list2 = obj instanceof List ? (List) obj : null;
        // A missing key or a non-list value gives (0, 0); a list needs at least two Number
        // elements.
        if (list2 == null) { return new FloatPoint(0.0f, 0.0f); }
        return new FloatPoint(((Number) list2.get(0)).floatValue(), ((Number) list2.get(1)).floatValue());
    }
}
