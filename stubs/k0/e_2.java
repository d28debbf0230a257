/* Stand-in for CameraX, which no registry serves: its static state. */
package k0;

public final class e_2 {
    public static final Object a = new Object();

    private e_2() {}
}
