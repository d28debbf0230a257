/* Stand-in for CameraX, which no registry serves: the mapping of the ready provider to the binding. */
package g7;

public final class x_2 {
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }

    public Object apply(Object value) {
        return new app.binding.CameraBinding(x0.h_2.b.a);
    }
}
