/* Stand-in for CameraX, which no registry serves: the mapping of the ready lifecycle provider to the shared ProcessCameraProvider. */
package app.binding;

public final class ProviderMapper {
    public final int kind;

    public ProviderMapper(int kind) {
        this.kind = kind;
    }

    public Object apply(Object value) {
        return ProcessCameraProvider.instance;
    }
}
