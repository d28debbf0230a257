/* Stand-in for CameraX, which no registry serves: an AsyncFunction that runs a mapping. */
package androidx.lifecycle;

public final class t0_2 {
    public final int kind;
    public final Object target;

    public t0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object apply(Object value) {
        Object inner = target instanceof adapter.FunctionAdapter ? ((adapter.FunctionAdapter) target).function : target;
        if (inner instanceof listeners.MergedListener) return ((listeners.MergedListener) inner).apply(value);
        return ((g7.x_2) inner).apply(value);
    }
}
