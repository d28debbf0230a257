/* Stand-in for androidx.activity's OnBackPressedDispatcher, holding its back callbacks. */
package app.camera;

public final class BackCallbackHolder {
    public final Runnable fallback;
    private final HostActivity.Registry registry = new HostActivity.Registry();

    public BackCallbackHolder(Runnable fallback) {
        this.fallback = fallback;
    }

    public HostActivity.Registry registry() {
        return registry;
    }
}
