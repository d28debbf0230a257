package app.collections;

import app.core.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds an ordered map from pairs. */
public final class MapUtil {
    private MapUtil() {}

    public static Map mapOf(Pair[] pairs) {
        Map map = new LinkedHashMap();
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
