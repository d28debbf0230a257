/* Stand-in for the ML Kit document scanner client, which no registry serves: its one-time setup. */
package v4;

import android.content.Context;

public final class i_2 {
    private i_2() {}

    public static void b(Context context, Object options) {
    }
}
