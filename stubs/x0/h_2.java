/* Stand-in for CameraX, which no registry serves: ProcessCameraProvider (b the shared instance, holding the provider in a). */
package x0;

public final class h_2 {
    public static final h_2 b = new h_2();

    public final v.t1_2 a = new v.t1_2();
}
