/* Stand-in for a short-named runnable of the host: kind 7 runs a parked call. */
package androidx.lifecycle;

public final class c0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public c0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((functions.Supplier) target).get();
    }
}
