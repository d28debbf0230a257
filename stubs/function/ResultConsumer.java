package function;
import android.view.Surface;
import app.scan.EventPoster;
import capture.OrientationInfo;
import capture.SurfaceEvent;
import display.DisplayFeatures;
import displayinfo.DisplayFeatureHolder;
import metering.MeteringRequest;
import metering.MeteringTask;
import region.MeteringRegion;
import rotation.RotationUtils;
import windowhost.WindowListenerHost;
import java.util.Map;
import app.quad.*;

public interface ResultConsumer {
    void accept(java.lang.Object value);
}
