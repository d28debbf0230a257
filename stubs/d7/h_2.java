/* Stand-in for CameraX, which no registry serves: a short-named Function1. */
package d7;

public final class h_2 extends functions.ArgCallback {
    public h_2(int kind, Object target) {
        super(kind, target);
    }
}
