/*
 * Decodes an image file, applies its EXIF rotation and runs the shared text detector on it. The
 * result becomes nested maps: overall text, imageSize as [width, height], and blocks that each
 * carry text, boundingBox, recognizedLanguage and their lines. If detection fails, the map keeps
 * the image size but has empty text and no blocks. Both bitmaps are recycled before returning, so
 * the returned maps hold only copied strings and numbers.
 */
package app.quad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import app.image.InputImage;

import app.scan.ExifRotator;
import app.scan.Tasks;

import app.suppliers.ValueSupplier;

import app.text.ScanResult;
import app.text.ScanResultHolder;
import app.text.TextBlock;
import app.text.TextLine;

import app.textscan.Detector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public abstract class TextRecognition {
    public static final Lazy lazyRecognizer;

    static {
        ValueSupplier supplier = new ValueSupplier(8);
        lazyRecognizer = LazyKt.lazy(supplier);
    }

    /**
     * The map has the same keys as a real result, so callers can read text, imageSize and blocks
     * without checking for failure.
     */
    public static Map emptyResult(int width, int height) {
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("text", "");
        pairs[1] = new Pair("imageSize", ArraysKt.asList(new Double[]{(double) width, (double) height}));
        pairs[2] = new Pair("blocks", EmptyList.INSTANCE);
        return MapsKt.mapOf(pairs);
    }

    public static Map recognizeText(String path) throws DecodeException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            // A file that cannot be decoded throws with the path, instead of returning an empty
            // result.
            throw new DecodeException("Decode failed: ".concat(path));
        }
        // applyExif may return the original bitmap itself; the finally block depends on that
        // identity check.
        Bitmap rotated = ExifRotator.applyExifRotation(bitmap, path);
        try {
            ScanResult scanResult;
            try {
                ScanResultHolder recognizer = (ScanResultHolder) lazyRecognizer.getValue();
                InputImage image = InputImage.fromBitmap(rotated, 0);
                // Any Exception raised while getting the recognizer, building the image or waiting
                // on the detection task becomes emptyResult below.
                Object result = Tasks.await(((Detector) recognizer).process(image), 10L);
                result.getClass();
                scanResult = (ScanResult) result;
            } catch (Exception e) {
                // The size reported is that of the rotated bitmap, so it matches the orientation
                // that coordinates would use. The finally block still recycles both bitmaps.
                return emptyResult(rotated.getWidth(), rotated.getHeight());
            }
            List blockList = Collections.unmodifiableList(scanResult.blocks);
            ArrayList blocks = new ArrayList(blockList.size());
            for (TextBlock textBlock : (List<TextBlock>) Collections.unmodifiableList(scanResult.blocks)) {
                List lines;
                synchronized (textBlock) {
                    lines = textBlock.lines;
                }
                ArrayList lineMaps = new ArrayList(lines.size());
                List blockLines;
                synchronized (textBlock) {
                    blockLines = textBlock.lines;
                }
                for (TextLine textLine : (List<TextLine>) blockLines) {
                    Pair[] linePairs = new Pair[3];
                    linePairs[0] = new Pair("text", textLine.text());
                    linePairs[1] = new Pair("boundingBox", rectToList(textLine.boundingBox));
                    float confidence = textLine.confidence;
                    // NaN confidence becomes null here, whereas TextScores counts it as 1.
                    linePairs[2] = new Pair("confidence", Float.isNaN(confidence) ? null : Double.valueOf((double) confidence));
                    lineMaps.add(MapsKt.mapOf(linePairs));
                }
                String text = textBlock.text();
                Pair[] blockPairs = new Pair[4];
                blockPairs[0] = new Pair("text", text);
                blockPairs[1] = new Pair("boundingBox", rectToList(textBlock.boundingBox));
                String language = textBlock.language;
                // A null, empty or "und" language is reported as null.
                blockPairs[2] = new Pair("recognizedLanguage", (language == null || language.length() == 0 || language.equals("und")) ? null : language);
                blockPairs[3] = new Pair("lines", lineMaps);
                blocks.add(MapsKt.mapOf(blockPairs));
            }
            Pair[] resultPairs = new Pair[3];
            resultPairs[0] = new Pair("text", scanResult.text);
            resultPairs[1] = new Pair("imageSize", ArraysKt.asList(new Double[]{(double) rotated.getWidth(), (double) rotated.getHeight()}));
            resultPairs[2] = new Pair("blocks", blocks);
            return MapsKt.mapOf(resultPairs);
        } finally {
            // The rotated bitmap is recycled only when it is a separate object, so the original is
            // never recycled twice.
            if (rotated != bitmap) {
                rotated.recycle();
            }
            bitmap.recycle();
        }
    }

    /**
     * Returns [left, top, width, height] as doubles, so Rect(10, 20, 50, 60) gives [10.0, 20.0,
     * 40.0, 40.0]. A null rect gives a null entry.
     */
    public static List rectToList(Rect rect) {
        if (rect == null) {
            return null;
        }
        return ArraysKt.asList(new Double[]{(double) rect.left, (double) rect.top, (double) rect.width(), (double) rect.height()});
    }
}
