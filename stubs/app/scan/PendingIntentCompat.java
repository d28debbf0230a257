/* Stand-in for the PendingIntentCompat flag check of androidx.core. */
package app.scan;

import android.content.ClipData;

public final class PendingIntentCompat {
    public static final ClipData EMPTY_CLIP_DATA = new ClipData("", new String[0], new ClipData.Item(""));

    private PendingIntentCompat() {}

    /** Whether flags hold any bit of mask. */
    public static boolean hasAnyFlag(int flags, int mask) {
        return (flags & mask) != 0;
    }
}
