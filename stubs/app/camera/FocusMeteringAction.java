/* Stand-in for CameraX's FocusMeteringAction and its builder: the metering points and the auto-cancel duration in ms. */
package app.camera;

import java.util.ArrayList;
import java.util.List;

public class FocusMeteringAction {
    public final List<MeteringPointBuilder> points = new ArrayList<>();
    public long autoCancelDurationMs = 5000L;

    public FocusMeteringAction(MeteringPointBuilder point) {
        points.add(point);
    }

    public FocusMeteringAction(FocusMeteringAction builder) {
        points.addAll(builder.points);
        autoCancelDurationMs = builder.autoCancelDurationMs;
    }
}
