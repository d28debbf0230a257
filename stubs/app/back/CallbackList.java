/* Stand-in for androidx.activity's callback lists: callbacks with their priorities. */
package app.back;

import java.util.ArrayList;

public final class CallbackList extends ArrayList {
    public void register(Object callback, int priority) {
        add(callback);
    }
}
