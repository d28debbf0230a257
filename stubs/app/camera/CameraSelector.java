/* Stand-in for CameraX's CameraSelector: its lens-facing filters pick the camera. */
package app.camera;

import app.cameraconfig.MeteringPoint;

import java.util.LinkedHashSet;

public class CameraSelector {
    public final LinkedHashSet filters;

    public CameraSelector(LinkedHashSet filters) {
        this.filters = filters;
    }

    public int lensFacing() {
        int facing = -1;
        for (Object filter : filters) facing = ((MeteringPoint) filter).lensFacing;
        return facing;
    }
}
