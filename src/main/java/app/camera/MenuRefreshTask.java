/*
 * Refreshes the host's options menu when run: kind 0 calls invalidateOptionsMenu directly, and any
 * other kind goes through HostActivity.updateMenu.
 */
package app.camera;

public final class MenuRefreshTask implements Runnable {
    public final int kind;
    public final HostActivity host;

    public MenuRefreshTask(HostActivity host, int kind) {

        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        HostActivity host = this.host;
        switch (this.kind) {
            case 0: {
                host.invalidateOptionsMenu();
                return;
            }

            default: {
                HostActivity.updateMenu(host);
            }
        }
    }
}
