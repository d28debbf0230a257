/* Stand-in for CameraX, which no registry serves: configurations by device id. */
package x0;

import java.util.LinkedHashMap;

public final class e_2 {
    public static final LinkedHashMap a = new LinkedHashMap();

    private e_2() {}
}
