/*
 * Calls scanWithNativeUI on a start(true) host and on a start(false) host. With true, the reply
 * must list exactly two cache copies, byte-for-byte equal to page0.jpg and page1.jpg in the cache
 * directory. With false, the reply's code is unavailable.
 */
package app.quad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.example.ExampleHost;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanWithNativeUITest {
    @Test
    public void scannedPagesAreCopiedToTheCache() throws Exception {
        ExampleHost host = ExampleHost.start(true);
        ExampleHost.Reply reply = host.call("scanWithNativeUI", Collections.singletonMap("pageLimit", 2));
        assertEquals("success", reply.kind);
        List<?> paths = (List<?>) reply.value;
        assertEquals(2, paths.size());
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        for (int i = 0; i < 2; i++) {
            File copy = new File((String) paths.get(i));
            // Each copy must be named fnds_native_, then digits, then _ and its page index, with
            // the .jpg extension.
            assertTrue(copy.getName(), copy.getName().matches("fnds_native_\\d+_" + i + "\\.jpg"));
            assertArrayEquals(Files.readAllBytes(new File(cache, "page" + i + ".jpg").toPath()), Files.readAllBytes(copy.toPath()));
        }
    }

    @Test
    public void withoutPlayServicesTheScannerIsUnavailable() {
        ExampleHost host = ExampleHost.start(false);
        // A null argument map is passed, so the unavailable answer is checked for a call with no
        // arguments.
        ExampleHost.Reply reply = host.call("scanWithNativeUI", null);
        assertEquals("unavailable", reply.code);
    }
}
