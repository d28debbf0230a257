/*
 * Runs capture through ExampleHost without Play services and checks the reply map: raw size, the
 * saved raw and cropped files, removal of the raw capture, and the quad corners in pixels. The
 * still is 400x300 with its sheet from x 80 to 320 and y 45 to 255.
 */
package app.quad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import app.example.ExampleHost;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** capture as the host drives it, with the camera's still read from doclens.camera.image. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {

    @After
    public void clearImage() {
        // Cleared after each test so no later test reads this still.
        System.clearProperty("doclens.camera.image");
    }

    @Test
    public void captureSavesUprightImageCornersAndCrop() {
        ExampleHost host = ExampleHost.start(false);
        // Set after start but before initialize and capture.
        System.setProperty("doclens.camera.image", ExampleHost.makeImage("still", 400, 300, Color.WHITE, Color.DKGRAY));
        assertEquals("success", host.call("initialize", new HashMap<>()).kind);
        ExampleHost.Reply reply = host.call("capture", null);
        assertEquals(reply.toString(), "success", reply.kind);
        Map value = (Map) reply.value;
        // The size comes back as doubles, so the list must equal 400.0, 300.0, not ints.
        assertEquals(Arrays.asList(400.0, 300.0), value.get("rawImageSize"));
        assertTrue(new File((String) value.get("rawImagePath")).isFile());
        assertTrue(new File((String) value.get("croppedImagePath")).length() > 0);
        // The raw capture fnds_raw_<ms>.jpg is gone once the upright copy is saved.
        assertFalse(Arrays.stream(new File((String) value.get("rawImagePath")).getParentFile().list())
                .anyMatch(name -> name.startsWith("fnds_raw_") && !name.startsWith("fnds_raw_upright_")));
        for (Object corner : ((Map) value.get("quad")).values()) {
            double x = ((Number) ((List) corner).get(0)).doubleValue();
            double y = ((Number) ((List) corner).get(1)).doubleValue();
            // Corners are in image pixels, not normalized: each bound gives 20 pixels of slack
            // around the sheet's 80–320 by 45–255 span.
            assertTrue(corner.toString(), x > 60 && x < 340 && y > 25 && y < 275);
        }
        host.call("dispose", null);
    }

    @Test
    public void captureBeforeInitializeFails() {
        ExampleHost.Reply reply = ExampleHost.start(false).call("capture", null);
        // Without initialize there is no session to capture from.
        assertEquals("error init_failed: Not initialized", reply.toString());
    }
}
