/* Stand-in for ML Kit's internal message base classes, which no registry serves. */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public abstract class zb {
    private static final java.util.Map<Class, zb> DEFAULTS = new java.util.concurrent.ConcurrentHashMap<>();

    /** Registers the default instance of a message class. */
    public static void d(Class type, zb defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    /** A new builder, from the message's own method 5. */
    public final ub k() {
        return (ub) i(5, null);
    }

    public abstract Object i(int method, zb other);
}
