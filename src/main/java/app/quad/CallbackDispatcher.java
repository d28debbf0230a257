/*
 * Routes one accepted value to one of four actions chosen by kind, with target fixed at
 * construction. Kind 0 releases a Surface, kinds 1 and 2 hand DisplayFeatures to a window host or
 * a holder, and any other kind posts one metering request per entry of a region-to-task map.
 */
package app.quad;

import android.view.Surface;

import app.scan.EventPoster;

import capture.OrientationInfo;
import capture.SurfaceEvent;
import display.DisplayFeatures;
import displayinfo.DisplayFeatureHolder;
import function.ResultConsumer;
import metering.MeteringRequest;
import metering.MeteringTask;
import region.MeteringRegion;
import rotation.RotationUtils;
import windowhost.WindowListenerHost;

import java.util.Map;

/** Consumer whose action on the accepted value is selected by {@code kind}. */
public final class CallbackDispatcher implements ResultConsumer {
    public final int kind;
    public final java.lang.Object target;

    public CallbackDispatcher(int kind, java.lang.Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(java.lang.Object value) {
        // kind decides how target and value are cast, so a kind that does not match their real
        // types throws ClassCastException.
        switch (kind) {
            case 0: {
                Surface surface = (Surface) target;
                SurfaceEvent event = (SurfaceEvent) value;
                surface.release();
                return;
            }
            case 1: {
                ((WindowListenerHost) target).setWindowInfoListenerDisplayFeatures(
                        (DisplayFeatures) value);
                return;
            }
            case 2: {
                ((DisplayFeatureHolder) target).update((DisplayFeatures) value);
                return;
            }
            default: {
                Map<MeteringRegion, MeteringTask> tasks =
                        (Map<MeteringRegion, MeteringTask>) target;
                OrientationInfo orientationData = (OrientationInfo) value;
                for (Map.Entry<MeteringRegion, MeteringTask> entry : tasks.entrySet()) {
                    MeteringRegion region = entry.getKey();
                    // Orientation relative to the region: degrees 90 with offset 270 gives -180,
                    // and an inverted region flips it to 180 before conversion to a rotation.
                    int orientation = orientationData.degrees - region.offset;
                    if (region.inverted) {
                        orientation = -orientation;
                    }
                    int rotation = RotationUtils.toRotation(orientation);
                    MeteringTask task = entry.getValue();
                    EventPoster.post(new MeteringRequest(task, rotation, -1));
                }
                return;
            }
        }
    }
}
