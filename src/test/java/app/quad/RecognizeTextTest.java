/*
 * Runs the recognizeText job through a start(false) host on a generated picture of two printed
 * lines. It checks the joined text, the image size, and each line's box and confidence. It then
 * checks the messages for a missing imagePath and for a path with no file.
 */
package app.quad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import app.example.ExampleHost;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecognizeTextTest {
    /** Two lines of dark printed words on a light ground, as a PNG in the cache directory. */
    static String makeText(String name) throws Exception {
        // The text is 56 px black sans-serif on a white 640×240 canvas. Baselines at 95 and 185
        // are 90 px apart, more than the text size, so the lines do not overlap.
        Bitmap bitmap = Bitmap.createBitmap(640, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(56);
        paint.setTypeface(Typeface.SANS_SERIF);
        canvas.drawText("HELLO WORLD", 40, 95, paint);
        canvas.drawText("PAPER SCAN", 40, 185, paint);
        // PNG is lossless, so the quality argument of 100 has no effect.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void recognizesPrintedLines() throws Exception {
        ExampleHost host = ExampleHost.start(false);
        ExampleHost.Reply reply = host.call("recognizeText", Collections.singletonMap("imagePath", makeText("text")));
        assertEquals("success", reply.kind);
        Map result = (Map) reply.value;
        // The text joins the lines with a newline in reading order.
        assertEquals("HELLO WORLD\nPAPER SCAN", result.get("text"));
        // imageSize is width then height, as doubles.
        assertEquals(List.of(640.0, 240.0), result.get("imageSize"));
        // Both lines must come back inside the first block.
        List<Map> lines = (List<Map>) ((Map) ((List) result.get("blocks")).get(0)).get("lines");
        assertEquals(2, lines.size());
        for (Map line : lines) {
            // boundingBox is read as [left, top, width, height] in pixels. The assert therefore
            // needs left + width ≤ 640 and top + height ≤ 240.
            List<Double> box = (List<Double>) line.get("boundingBox");
            assertTrue(box.get(0) >= 0 && box.get(1) >= 0 && box.get(0) + box.get(2) <= 640 && box.get(1) + box.get(3) <= 240);
            double confidence = (Double) line.get("confidence");
            // Each line's confidence must lie in (0.5, 1].
            assertTrue(confidence > 0.5 && confidence <= 1);
        }
    }

    @Test
    public void argumentAndFileErrors() {
        ExampleHost host = ExampleHost.start(false);
        ExampleHost.Reply reply = host.call("recognizeText", Collections.emptyMap());
        assertEquals("error capture_failed: Invalid recognizeText args", reply.toString());
        // A missing file gives the same "Decode failed:" wording, followed by the path, that
        // detectInImage uses.
        reply = host.call("recognizeText", Collections.singletonMap("imagePath", "/nonexistent.png"));
        assertEquals("error capture_failed: Decode failed: /nonexistent.png", reply.toString());
    }
}
