/* Stand-in for the CameraX operating-mode state. */
package camerastate;

import kotlin.Lazy;

public class ModeHolder {
    public Lazy enabled;
    public Lazy settings;
    public Lazy parameters;
    public Lazy extraParameters;
}
