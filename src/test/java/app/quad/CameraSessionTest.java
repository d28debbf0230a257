/*
 * Robolectric tests that drive DocLensPlugin through ExampleHost the way Dart calls its channels.
 * Each test starts a host without Play services, over a 320x240 frame showing a white sheet on
 * black, and calls initialize. They then check the reply, the session fields reached through the
 * plug-in, the texture registry and the event stream. The host's listener collects events, and
 * nextEvent clears them first, so each wait sees only events sent after it began.
 */
package app.quad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.hardware.camera2.params.MeteringRectangle;

import app.cameraconfig.CameraControlImpl;
import app.example.ExampleHost;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CameraSessionTest {
    private ExampleHost host;

    @Before
    public void setUp() {
        // Set before start, so the frames come from this image; makeImage puts the sheet from 20%
        // to 80% of the width and 15% to 85% of the height, which the quad checks rely on.
        System.setProperty("doclens.camera.image", ExampleHost.makeImage("camera", 320, 240, Color.WHITE, Color.BLACK));
        host = ExampleHost.start(false);
    }

    @After
    public void tearDown() {
        host.plugin.onDetachedFromEngine(host.engine);
    }

    /** Waits up to the given time, running the main looper, for the next live-detection event. */
    private Map nextEvent(long ms) throws InterruptedException {
        // Clearing first means an event that was already queued is never returned.
        synchronized (host.events) { host.events.clear(); }
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(5)) {
            host.idle();
            synchronized (host.events) {
                // Answers the first event received after clearing; others stay until the next call
                // clears them.
                if (!host.events.isEmpty()) return (Map) host.events.get(0);
            }
        }
        return null;
    }

    private CameraControlImpl control() {
        // The torch and metering fields of this control record what the plug-in asked the camera
        // for.
        return host.plugin.cameraSession.activeCamera.cameraInternal.cameraControl.controlImpl;
    }

    @Test
    public void initializeAsksPermissionRepliesTextureIdAndSendsLiveEvents() throws Exception {
        ExampleHost.Reply reply = host.call("initialize", Map.of("detectionThrottleHz", 10));
        // The last permission request must carry code 20302; ExampleHost answered it during call.
        assertEquals(20302, Shadows.shadowOf(host.activity).getLastRequestedPermission().requestCode);
        assertEquals("success", reply.kind);
        // The success value is the texture id, which must be among the registered textures.
        assertTrue(host.engine.getTextureRegistry().flutterJNI.textures.containsKey((Long) reply.value));
        Map event = nextEvent(10_000);
        assertEquals(false, event.get("lowLight"));
        assertTrue(((Number) event.get("sharpness")).doubleValue() > 0);
        List topLeft = (List) ((Map) event.get("quad")).get("topLeft");
        // On the 320x240 frame the sheet's top-left is pixel 64, 36, which is 0.2, 0.15 when
        // normalized; 0.03 allows about 10 pixels across and 7 down.
        assertEquals(0.2, ((Number) topLeft.get(0)).doubleValue(), 0.03);
        assertEquals(0.15, ((Number) topLeft.get(1)).doubleValue(), 0.03);
    }

    @Test
    public void refusedPermissionRepliesPermissionDenied() {
        // Set before the call, so answerPermission answers -1 and never grants CAMERA to the
        // application.
        host.grantCamera = false;
        ExampleHost.Reply reply = host.call("initialize", null);
        assertEquals("permission_denied", reply.code);
        // A denied request must leave neither a session nor a registered texture.
        assertNull(host.plugin.cameraSession);
        assertTrue(host.engine.getTextureRegistry().flutterJNI.textures.isEmpty());
    }

    @Test
    public void initializeWithoutActivityFails() {
        // With no activity attached, initialize must answer init_failed with this message.
        host.plugin.onDetachedFromActivity();
        ExampleHost.Reply reply = host.call("initialize", null);
        assertEquals("init_failed", reply.code);
        assertEquals("No activity attached", reply.message);
    }

    @Test
    public void pauseStopsAndResumeRestartsLiveEvents() throws Exception {
        host.call("initialize", null);
        assertNotNull(nextEvent(10_000));
        assertEquals("success", host.call("pause", null).kind);
        // The 200 ms wait drains events already on their way when pause replied; only after that
        // must 500 ms pass with none.
        nextEvent(200);
        assertNull(nextEvent(500));
        assertEquals("success", host.call("resume", null).kind);
        assertNotNull(nextEvent(10_000));
    }

    @Test
    public void setFlashModeMapsModesToFlashAndTorch() {
        host.call("initialize", null);
        String[] modes = {"off", "on", "auto", "torch"};
        // Expected flashMode for each mode: off 2, on 1, auto 0, torch 2. Only torch turns the
        // torch on, and it keeps the same flash mode as off.
        int[] flash = {2, 1, 0, 2};
        for (int i = 0; i < modes.length; i++) {
            assertEquals("success", host.call("setFlashMode", Map.of("mode", modes[i])).kind);
            assertEquals(modes[i], flash[i], host.plugin.cameraSession.imageCapture.flashMode);
            assertEquals(modes[i], i == 3, control().torchOn);
        }
    }

    @Test
    public void focusAtMetersAroundThePoint() {
        host.call("initialize", null);
        assertEquals("success", host.call("focusAt", Map.of("x", 0.25, "y", 0.75)).kind);
        MeteringRectangle region = (MeteringRectangle) control().meteringRegions.get(0);
        // Point 0.25, 0.75 of the 320x240 frame is pixel 80, 180, and the first metering region
        // must be centred there within 2 pixels.
        assertEquals(80, region.getRect().centerX(), 2);
        assertEquals(180, region.getRect().centerY(), 2);
    }

    @Test
    public void switchCameraRebindsWithTheOtherLens() throws Exception {
        host.call("initialize", null);
        // lensFacing starts at 1 and switchCamera moves it to 0; a fresh event afterwards shows
        // detection goes on with the rebound camera.
        assertEquals(1, host.plugin.cameraSession.activeCamera.lensFacing);
        assertEquals("success", host.call("switchCamera", null).kind);
        assertEquals(0, host.plugin.cameraSession.activeCamera.lensFacing);
        assertNotNull(nextEvent(10_000));
    }

    @Test
    public void disposeReleasesSessionAndTexture() throws Exception {
        host.call("initialize", null);
        assertEquals("success", host.call("dispose", null).kind);
        assertNull(host.plugin.cameraSession);
        assertTrue(host.engine.getTextureRegistry().flutterJNI.textures.isEmpty());
        // As after pause, drain events that were already on their way, then expect none for 500
        // ms.
        nextEvent(200);
        assertNull(nextEvent(500));
    }
}
