/* Stand-in for ML Kit's internal message base classes, which no registry serves. */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public class ub {
    public final zb defaultInstance;

    public ub(zb defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
