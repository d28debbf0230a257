/* Stand-in for CameraX, which no registry serves: the cleanup after the provider is ready. */
package x0;

public final class d_2 implements Runnable {
    public final v.t1_2 provider;

    public d_2(v.t1_2 provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
    }
}
