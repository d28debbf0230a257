/* Stand-in for the CameraX operating-mode state. */
package camerastate;

import app.core.LazyValue;

public class ModeHolder {
    public LazyValue enabled;
    public LazyValue settings;
    public LazyValue parameters;
    public LazyValue extraParameters;
}
