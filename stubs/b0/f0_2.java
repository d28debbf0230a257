/* Stand-in for CameraX's FocusMeteringAction and its builder: the metering points and the auto-cancel duration (a, ms). */
package b0;

import app.camera.MeteringPointBuilder;

import java.util.ArrayList;
import java.util.List;

public class f0_2 {
    public final List<MeteringPointBuilder> points = new ArrayList<>();
    public long a = 5000L;

    public f0_2(k1_2 point) {
        MeteringPointBuilder meteringPoint = new MeteringPointBuilder();
        meteringPoint.x = point.a;
        meteringPoint.y = point.b;
        points.add(meteringPoint);
    }

    public f0_2(f0_2 builder) {
        points.addAll(builder.points);
        a = builder.a;
    }
}
