package app.quad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import app.example.ExampleHost;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraSessionTest {
    private ExampleHost host;

    @Before
    public void setUp() {
        System.setProperty("doclens.camera.image", ExampleHost.makeImage("camera", 320, 240, Color.WHITE, Color.BLACK));
        host = ExampleHost.start(false);
    }

    /** Waits, running the main looper, for the next live-detection event. */
    private Map nextEvent() throws InterruptedException {
        synchronized (host.events) { host.events.clear(); }
        for (int i = 0; i < 1000; i++) {
            host.idle();
            synchronized (host.events) {
                if (!host.events.isEmpty()) return (Map) host.events.get(0);
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void initializeAsksPermissionRepliesTextureIdAndSendsLiveEvents() throws Exception {
        ExampleHost.Reply reply = host.call("initialize", Map.of("detectionThrottleHz", 10));
        assertEquals("success", reply.kind);
        assertTrue(host.engine.d.a.textures.containsKey((Long) reply.value));
        long t0 = System.currentTimeMillis();
        Map event = nextEvent();
        System.out.println("first event ms " + (System.currentTimeMillis() - t0));
        t0 = System.currentTimeMillis();
        nextEvent();
        System.out.println("second event ms " + (System.currentTimeMillis() - t0));
        assertNotNull(event);
        System.out.println(event);
    }
}
