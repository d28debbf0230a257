package app.core;

import java.util.function.Supplier;

/** Computes its value once, on first use, from the supplier it was given. */
public final class LazyValue {
    private final Supplier supplier;
    private volatile boolean initialized;
    private Object value;

    public LazyValue(Supplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object getValue() {
        if (!initialized) {
            value = supplier.get();
            initialized = true;
        }
        return value;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
