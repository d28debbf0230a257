/* Stand-in for a runnable of the host: kind 7 runs a parked call. */
package functions;

public final class SupplierRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SupplierRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((kotlin.jvm.functions.Function0) target).invoke();
    }
}
