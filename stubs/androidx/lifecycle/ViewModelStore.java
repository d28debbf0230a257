/* Stand-in for androidx.lifecycle's ViewModelStore (V the view models by key), served only as an AAR. */
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class ViewModelStore {
    public final LinkedHashMap V = new LinkedHashMap();
}
