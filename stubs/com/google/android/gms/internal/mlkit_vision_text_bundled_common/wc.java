/* Stand-in for ML Kit's internal message base classes, which no registry serves. */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class wc extends java.util.ArrayList implements fc {
    public static final wc X = new wc();
}
