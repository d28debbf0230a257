/*
 * Checks how the plugin plugs into the host's engine and activity binding. When attached, it
 * serves unknown methods with notImplemented, registers the doclens/events stream, and adds itself
 * and its documentScanner as result listeners. Engine detach must clear every handler and shut the
 * executor down. Activity detach, and reattach after a configuration change, must drop the
 * listeners and then add a new scanner.
 */
package app.quad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.example.ExampleHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginAttachTest {

    @Test
    public void engineAttachServesTheChannelsUntilDetach() {
        ExampleHost host = ExampleHost.start(false);
        // An unknown method name gives notImplemented rather than an error.
        assertEquals("notImplemented", host.call("noSuchMethod", null).kind);
        assertTrue(host.engine.getBinaryMessenger().streamHandlers.containsKey("doclens/events"));

        // After engine detach, both handler maps must be empty and the plugin's executor shut
        // down.
        host.plugin.onDetachedFromEngine(host.engine);
        assertTrue(host.engine.getBinaryMessenger().methodHandlers.isEmpty());
        assertTrue(host.engine.getBinaryMessenger().streamHandlers.isEmpty());
        assertTrue(host.plugin.executor.isShutdown());
    }

    @Test
    public void activityDetachAndConfigChangeSwapTheListeners() {
        ExampleHost host = ExampleHost.start(false);
        // The first scanner is kept so the reattach can be shown to install a different one.
        ScanResultHandler first = host.plugin.documentScanner;
        assertTrue(host.binding.onRequestPermissionsResultListeners.contains(host.plugin));
        assertTrue(host.binding.onActivityResultListeners.contains(first));

        // Detaching for a configuration change removes both listeners and clears the activity.
        host.plugin.onDetachedFromActivityForConfigChanges();
        assertFalse(host.binding.onRequestPermissionsResultListeners.contains(host.plugin));
        assertFalse(host.binding.onActivityResultListeners.contains(first));
        assertNull(host.plugin.activity);

        host.plugin.onReattachedToActivityForConfigChanges(host.binding);
        assertNotSame(first, host.plugin.documentScanner);
        assertTrue(host.binding.onActivityResultListeners.contains(host.plugin.documentScanner));
        assertEquals(host.activity, host.plugin.activity);

        // A full activity detach leaves the binding with no listeners of either kind.
        host.plugin.onDetachedFromActivity();
        assertTrue(host.binding.onRequestPermissionsResultListeners.isEmpty() && host.binding.onActivityResultListeners.isEmpty());
    }

    @Test
    public void permissionAnswersOfOtherRequestsAreLeftToOthers() {
        ExampleHost host = ExampleHost.start(false);
        // Only request code 20302 is claimed. Any other code returns false, leaving it to other
        // listeners.
        assertFalse(host.binding.onRequestPermissionsResult(1, new String[0], new int[0]));
        assertTrue(host.binding.onRequestPermissionsResult(20302, new String[0], new int[0]));
    }
}
