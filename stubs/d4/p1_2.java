/* Stand-in for the PendingIntentCompat flag check of androidx.core under its short name. */
package d4;

import android.content.ClipData;

public final class p1_2 {
    public static final ClipData a = new ClipData("", new String[0], new ClipData.Item(""));

    private p1_2() {}

    /** Whether flags hold any bit of mask. */
    public static boolean a(int flags, int mask) {
        return (flags & mask) != 0;
    }
}
