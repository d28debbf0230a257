package app.quad;

import android.graphics.*;
import app.scan.DocumentImage;
import java.io.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImgDebugTest {
    @Test
    public void dbg() throws Exception {
        int w = 1600, h = 1200;
        float[] pts = {0.25f, 0.1f, 0.7f, 0.2f, 0.85f, 0.9f, 0.1f, 0.8f};
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(60, 50, 40));
        Path p = new Path();
        p.moveTo(pts[0] * w, pts[1] * h);
        for (int i = 2; i < 8; i += 2) p.lineTo(pts[i] * w, pts[i + 1] * h);
        p.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new LinearGradient(0, 0, w, h, Color.rgb(250, 250, 240), Color.rgb(170, 170, 160), Shader.TileMode.CLAMP));
        c.drawPath(p, paint);
        Paint t = new Paint(Paint.ANTI_ALIAS_FLAG); t.setColor(Color.rgb(30, 30, 30)); t.setTextSize(36);
        c.save();
        c.rotate(90, w * 0.45f, h * 0.5f);
        for (int i = 0; i < 8; i++) c.drawText("The quick brown fox jumps", w * 0.45f - 250, h * 0.5f - 150 + i * 45, t);
        c.restore();
        try (FileOutputStream os = new FileOutputStream("/tmp/img-dbg/src.png")) { Bitmap.createScaledBitmap(b, 533, 400, true).compress(Bitmap.CompressFormat.PNG, 100, os); }
        File f = new File("/tmp/img-dbg/src.jpg");
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.JPEG, 90, o); }
        Map r = DocumentDetector.scanFile(f.getPath());
        System.out.println("DETECT " + r);
        Map q = (Map) r.get("quad");
        Map<String, Object> px = new HashMap<>();
        for (Object k : q.keySet()) { List l = (List) q.get(k); px.put((String) k, Arrays.asList(((Number) l.get(0)).doubleValue() * w, ((Number) l.get(1)).doubleValue() * h)); }
        Quad quad = new Quad(app.scan.PointMaps.readPoint("topLeft", px), app.scan.PointMaps.readPoint("topRight", px), app.scan.PointMaps.readPoint("bottomRight", px), app.scan.PointMaps.readPoint("bottomLeft", px));
        for (String mode : new String[]{"none", "grayscale", "enhanced", "blackAndWhite"}) {
            for (String o : new String[]{"none", "auto"}) {
                long t0 = System.currentTimeMillis();
                String out = DocumentImage.cropAndEnhance(b, quad, 90, mode, o);
                Bitmap ob = BitmapFactory.decodeFile(out);
                System.out.println("WARP " + mode + " " + o + " " + ob.getWidth() + "x" + ob.getHeight() + " " + (System.currentTimeMillis() - t0) + "ms");
                Bitmap small = Bitmap.createScaledBitmap(ob, ob.getWidth() / 3, ob.getHeight() / 3, true);
                try (FileOutputStream os = new FileOutputStream("/tmp/img-dbg/" + mode + "-" + o + ".png")) { small.compress(Bitmap.CompressFormat.PNG, 100, os); }
                if (o.equals("none")) {
                    Bitmap sample = Bitmap.createScaledBitmap(ob, 1000, ob.getHeight() * 1000 / ob.getWidth(), true);
                    app.text.ScanResultHolder rec = (app.text.ScanResultHolder) TextScores.lazyScorer.getValue();
                    for (int a = 0; a < 360; a += 90) {
                        app.text.ScanResult res = (app.text.ScanResult) rec.process(app.image.InputImage.fromBitmap(sample, a)).get();
                        System.out.println("  angle " + a + " score " + TextScores.weightedLength(res));
                    }
                }
            }
        }
    }
}
