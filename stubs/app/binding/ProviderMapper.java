/* Stand-in for CameraX, which no registry serves: the mapping of the ready provider to the binding. */
package app.binding;

public final class ProviderMapper {
    public final int kind;

    public ProviderMapper(int kind) {
        this.kind = kind;
    }

    public Object apply(Object value) {
        return new CameraBinding(ProcessCameraProvider.instance.lifecycleProvider);
    }
}
