/* Stand-in for ML Kit's internal message base classes, which no registry serves. */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class je {
    public final zb defaultInstance;

    public je(zb defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
