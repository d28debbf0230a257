/* Stand-in for CameraX, which no registry serves: FutureChain. */
package m0;

public final class d_2 extends b_2 {
    public d_2() {
    }

    public d_2(k4.a_2 source) {
        source.a(() -> f_2.copy(source, this), Runnable::run);
    }
}
