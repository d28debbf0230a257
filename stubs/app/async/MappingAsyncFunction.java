/* Stand-in for CameraX, which no registry serves: an AsyncFunction that runs a mapping. */
package app.async;

public final class MappingAsyncFunction {
    public final int kind;
    public final Object target;

    public MappingAsyncFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object apply(Object value) {
        Object inner = target instanceof adapter.FunctionAdapter ? ((adapter.FunctionAdapter) target).function : target;
        if (inner instanceof listeners.MergedListener) return ((listeners.MergedListener) inner).apply(value);
        return ((app.binding.ProviderMapper) inner).apply(value);
    }
}
