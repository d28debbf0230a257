/*
 * Each test starts its own ExampleHost with start(false) and sends a job name with an argument
 * map, then checks the reply's kind and its value. Most tests use a 400×300 image from makeImage,
 * which the asserts expect to hold a sheet spanning 20–80% across and 15–85% down. Corners travel
 * as maps from a corner name to an [x, y] list. The arguments are built with args. The last test
 * calls the static DocumentDetector.orderCorners directly, with no host.
 */
package app.quad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.example.ExampleHost;

import org.opencv.core.Point;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** detectInImage, rotateImage and warpImage as the host drives them, on a light sheet over a dark ground. */
@RunWith(RobolectricTestRunner.class)
public class ImageJobsTest {

    /**
     * Builds a map from alternating key and value arguments, so args("a", 1, "b", 2) gives {a=1,
     * b=2}. An odd count throws ArrayIndexOutOfBoundsException on the last key, a non-String key
     * throws ClassCastException, and a repeated key keeps its later value.
     */
    private static Map<String, Object> args(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    @Test
    public void detectFindsTheSheetCorners() {
        ExampleHost host = ExampleHost.start(false);
        String path = ExampleHost.makeImage("sheet", 400, 300, Color.WHITE, Color.DKGRAY);
        ExampleHost.Reply reply = host.call("detectInImage", args("imagePath", path));
        // The reply's toString is the assert message, so a failing reply shows what came back.
        assertEquals(reply.toString(), "success", reply.kind);
        Map value = (Map) reply.value;
        // imageSize is given in pixels as doubles, width then height.
        assertEquals(Arrays.asList(400.0, 300.0), value.get("imageSize"));
        Map quad = (Map) value.get("quad");
        // Expected corners are fractions of the image size: 0.2 × 400 = 80 px and 0.15 × 300 = 45
        // px. The 0.02 tolerance allows 8 px across and 6 px down.
        double[][] expected = {{0.2, 0.15}, {0.8, 0.15}, {0.8, 0.85}, {0.2, 0.85}};
        // Corners run clockwise from top-left, and names[i] pairs with expected[i].
        String[] names = {"topLeft", "topRight", "bottomRight", "bottomLeft"};
        for (int i = 0; i < 4; i++) {
            List corner = (List) quad.get(names[i]);
            assertEquals(names[i], expected[i][0], ((Number) corner.get(0)).doubleValue(), 0.02);
            assertEquals(names[i], expected[i][1], ((Number) corner.get(1)).doubleValue(), 0.02);
        }
    }

    @Test
    public void rotateSwapsSidesForOneQuarterTurn() {
        ExampleHost host = ExampleHost.start(false);
        String path = ExampleHost.makeImage("sheet", 400, 300, Color.WHITE, Color.DKGRAY);
        // One quarter turn makes the 400×300 image 300 wide and 400 high. The reply value is the
        // path of the written file.
        ExampleHost.Reply reply = host.call("rotateImage", args("imagePath", path, "quarterTurns", 1));
        assertEquals(reply.toString(), "success", reply.kind);
        Bitmap rotated = BitmapFactory.decodeFile((String) reply.value);
        assertEquals(300, rotated.getWidth());
        assertEquals(400, rotated.getHeight());
    }

    @Test
    public void warpCropsTheSheetUprightInEachEnhancement() {
        ExampleHost host = ExampleHost.start(false);
        String path = ExampleHost.makeImage("sheet", 400, 300, Color.WHITE, Color.DKGRAY);
        // These are the detected corners in pixels, 80,45 to 320,255. The upright crop should
        // therefore be 320 − 80 = 240 wide and 255 − 45 = 210 high.
        Map<String, Object> quad = args(
                "topLeft", Arrays.asList(80.0, 45.0), "topRight", Arrays.asList(320.0, 45.0),
                "bottomRight", Arrays.asList(320.0, 255.0), "bottomLeft", Arrays.asList(80.0, 255.0));
        // Every enhancement mode must keep the crop size and leave the sheet's centre light.
        for (String mode : new String[] {"none", "grayscale", "enhanced", "blackAndWhite"}) {
            ExampleHost.Reply reply = host.call("warpImage", args("rawImagePath", path, "quad", quad, "enhancement", mode));
            assertEquals(mode + " " + reply, "success", reply.kind);
            Bitmap crop = BitmapFactory.decodeFile((String) reply.value);
            assertEquals(mode, 240, crop.getWidth());
            assertEquals(mode, 210, crop.getHeight());
            // (120, 105) is half of 240 by 210, the crop's centre. Red and blue above 200 hold for
            // a light pixel in both the colour and the gray modes.
            int centre = crop.getPixel(120, 105);
            assertTrue(mode + " " + Integer.toHexString(centre), Color.red(centre) > 200 && Color.blue(centre) > 200);
        }
    }

    /** A page whose text stands upside down in its lower half comes back turned, the text on top. */
    @Test
    public void warpAutoOrientationTurnsAnUpsideDownPage() throws Exception {
        ExampleHost host = ExampleHost.start(false);
        // On a white 600×800 page, the canvas is rotated 180° about the centre (300, 400) before
        // drawing. The eight lines drawn at y 80 to 374 therefore land upside down in rows near
        // 426 to 720, in the lower half.
        Bitmap page = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        Paint ink = new Paint(Paint.ANTI_ALIAS_FLAG);
        ink.setTextSize(32);
        canvas.rotate(180, 300, 400);
        for (int i = 0; i < 8; i++) canvas.drawText("The quick brown fox jumps", 60, 80 + i * 42, ink);
        // The page is written as JPEG at quality 95 into the activity's cache directory, and the
        // job reads it from that path.
        String path = host.activity.getCacheDir() + "/upside.jpg";
        try (FileOutputStream out = new FileOutputStream(path)) {
            page.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // The quad spans the whole 600×800 page, so the crop keeps all of it and the text can only
        // change halves by a turn.
        Map<String, Object> quad = args(
                "topLeft", Arrays.asList(0.0, 0.0), "topRight", Arrays.asList(600.0, 0.0),
                "bottomRight", Arrays.asList(600.0, 800.0), "bottomLeft", Arrays.asList(0.0, 800.0));
        ExampleHost.Reply reply = host.call("warpImage", args("rawImagePath", path, "quad", quad, "autoOrientation", "auto"));
        assertEquals(reply.toString(), "success", reply.kind);
        Bitmap out = BitmapFactory.decodeFile((String) reply.value);
        // ink reads rows up to 800, so the result must stay at least 800 high. The top half must
        // hold more than four times the dark samples of the bottom half.
        assertTrue("text moved to the top half", ink(out, 0, 400) > 4 * ink(out, 400, 800));
    }

    /**
     * Counts pixels with red below 128 on every second row and column in [fromY, toY), a quarter
     * sample. Red alone stands for darkness because the paint's default colour is black on a white
     * page.
     */
    private static int ink(Bitmap bitmap, int fromY, int toY) {
        int dark = 0;
        for (int y = fromY; y < toY; y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) dark += Color.red(bitmap.getPixel(x, y)) < 128 ? 1 : 0;
        }
        return dark;
    }

    @Test
    public void argumentMistakesAndUnreadableFiles() {
        ExampleHost host = ExampleHost.start(false);
        // A reply's toString reads kind, code and message. Missing arguments give the code
        // capture_failed with a message naming the job.
        assertEquals("error capture_failed: Invalid detectInImage args", host.call("detectInImage", args()).toString());
        assertEquals("error capture_failed: Invalid rotate args", host.call("rotateImage", args("quarterTurns", 1)).toString());
        // A rawImagePath without a quad is still invalid.
        assertEquals("error capture_failed: Invalid warp args", host.call("warpImage", args("rawImagePath", "x.jpg")).toString());
        // Robolectric's decodeFile leaves an empty file behind, so the missing one lies in the cache.
        String missing = host.activity.getCacheDir() + "/missing.jpg";
        // A path with no file behind it gives "Decode failed:" followed by that path.
        assertEquals("error capture_failed: Decode failed: " + missing,
                host.call("detectInImage", args("imagePath", missing)).toString());
    }

    /** A diamond ties on both corner measures; the rank fallback must still give four distinct corners in turn. */
    @Test
    public void orderCornersFallbackKeepsADiamondsFourCorners() {
        // The diamond runs top, right, bottom, left. Its x+y sums are 50, 150, 150, 50 and its y−x
        // differences are −50, −50, 50, 50, so both measures tie in pairs.
        List<Point> diamond = Arrays.asList(
                new Point(50, 0), new Point(100, 50), new Point(50, 100), new Point(0, 50));
        List<Point> ordered = DocumentDetector.orderCorners(diamond);
        // The expected order is left, top, right, bottom, with each input point used exactly once.
        assertEquals(Arrays.asList(diamond.get(3), diamond.get(0), diamond.get(1), diamond.get(2)), ordered);
    }
}
