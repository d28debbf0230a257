/* Stand-in for CameraX's Preview.Builder (kind 1, the only one built): its mutable options. */
package app.camera;

import app.cameraconfig.MutableOptions;

public class OptionsHolder {
    public final int kind;
    public final MutableOptions options = new MutableOptions();

    public OptionsHolder(int kind) {
        this.kind = kind;
    }
}
