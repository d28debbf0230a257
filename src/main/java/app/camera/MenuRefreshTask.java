/*
 * Refreshes the host's options menu when run: kind 0 calls invalidateOptionsMenu directly, and any
 * other kind goes through HostActivity.updateMenu.
 */
package app.camera;

public final class MenuRefreshTask implements Runnable {
    public final int kind;
    public final HostActivity host;

    public MenuRefreshTask(HostActivity channel, int shard) {

        this.kind = shard;
        this.host = channel;
    }

    @Override
    public final void run() {
        HostActivity storeInt = this.host;
        switch (this.kind) {
            case 0: {
                storeInt.invalidateOptionsMenu();
                return;
            }

            default: {
                HostActivity.updateMenu(storeInt);
            }
        }
    }
}
