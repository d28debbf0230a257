/* Stand-in for the EmptyMap of Kotlin under its short name. */
package i6;

import java.util.Collections;
import java.util.Map;

public final class t_2 {
    public static final Map U = Collections.emptyMap();

    private t_2() {}
}
