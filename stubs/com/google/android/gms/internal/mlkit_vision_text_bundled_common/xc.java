/* Stand-in for ML Kit's internal message base classes, which no registry serves. */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class xc {
    public final zb defaultInstance;
    public final String info;
    public final Object[] objects;

    public xc(zb defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
