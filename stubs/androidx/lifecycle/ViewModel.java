/* Stand-in for androidx.lifecycle's ViewModel (a tagged values, b closeables), served only as an AAR. */
package androidx.lifecycle;

import java.io.Closeable;
import java.util.HashMap;
import java.util.LinkedHashSet;

public class ViewModel {
    public final HashMap a = new HashMap();
    public final LinkedHashSet b = new LinkedHashSet();

    /** Closes a value that can be closed. */
    public static void a(Object value) {
        if (value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** onCleared */
    public void b() {
    }
}
