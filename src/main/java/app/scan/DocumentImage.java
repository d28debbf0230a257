/*
 * Static helpers that turn a photographed page into a JPEG temp file. rotateImageFile decodes an
 * image file, corrects its orientation, applies extra quarter turns and writes the result.
 * cropAndEnhance perspective-warps a quadrilateral out of a bitmap into an upright rectangle. It
 * then optionally recolours the page as grayscale, as background-normalised and sharpened colour,
 * or as thresholded black and white. With orientation "auto" it scores recognised text at all four
 * quarter turns and rotates only if one clearly wins. Both file methods return the absolute path
 * of the new file, and luminance and rotateBitmap are shared by these steps.
 */
package app.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.textscan.Detector;
import app.image.InputImage;
import app.math.RoundingUtils;
import app.quad.DecodeException;
import app.quad.Quad;
import app.quad.TextScores;
import app.text.ScanResult;
import app.text.ScanResultHolder;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;

public abstract class DocumentImage {
/**
 * Integer luma: the weights 77, 150 and 29 sum to 256 and approximate 0.299, 0.587 and 0.114, so
 * the shift by 8 divides by 256. Example: pure white gives 255*256 >> 8 = 255, pure red gives
 * 19635 >> 8 = 76.
 */
public static int luminance(int r, int g, int b) {
        return RangesKt.coerceIn((r * 77 + g * 150 + b * 29) >> 8, 0, 255);
    }

public static Bitmap rotateBitmap(Bitmap bitmap, int quarterTurns) {
        // Normalises any count, negative ones included, to 0..3: -1 gives ((-1 % 4) + 4) % 4 = 3,
        // and 5 gives 1.
        int q = ((quarterTurns % 4) + 4) % 4;
        // Zero turns returns the very same instance, not a copy; cropAndEnhance compares
        // references before recycling and relies on this.
        if (q == 0) return bitmap;
        Matrix m = new Matrix();
        m.postRotate(q * 90f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

/**
 * Throws DecodeException when BitmapFactory cannot decode the path; the input file is only read,
 * and the caller owns the returned temp file.
 */
public static String rotateImageFile(int quarterTurns, int jpegQuality, String imagePath) throws DecodeException, IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (bitmap == null) throw new DecodeException("Decode failed: ".concat(imagePath));
        Bitmap oriented = ExifRotator.applyExifRotation(bitmap, imagePath);
        Bitmap rotated = rotateBitmap(oriented, quarterTurns);
        File tmp = File.createTempFile("fnds_rotated_", ".jpg");
        FileOutputStream stream = new FileOutputStream(tmp);
        try {
            // Quality is clamped into 1..100, so 0 becomes 1 and 150 becomes 100.
            rotated.compress(Bitmap.CompressFormat.JPEG, RangesKt.coerceIn(jpegQuality, 1, 100), stream);
        } catch (Throwable ex) {
            try {
                throw ex;
            } finally {
                CloseableKt.closeFinally(stream, ex);
            }
        } stream.close();
        // rotateBitmap returns its input for zero turns, so one Bitmap can appear in this list
        // more than once; the list goes through CollectionsKt.distinct before each bitmap is
        // recycled.
        Iterator iterator = CollectionsKt.distinct(CollectionsKt.toList(ArraysKt.asList(new Bitmap[]{rotated, oriented, bitmap}))).iterator();
        while (iterator.hasNext()) { ((Bitmap) iterator.next()).recycle(); }
        return tmp.getAbsolutePath();
    }

/**
 * mode "none" or empty skips recolouring, as does any value other than "grayscale", "enhanced" or
 * "blackAndWhite"; orientation "auto" turns on text scoring. The input bitmap is only drawn from
 * and is not recycled here.
 */
public static String cropAndEnhance(Bitmap bitmap, Quad quad, int jpegQuality, String mode, String orientation) throws DecodeException, IOException {
        double topWidth = Math.hypot(quad.topRight.x - quad.topLeft.x, quad.topRight.y - quad.topLeft.y);
        double bottomWidth = Math.hypot(quad.bottomRight.x - quad.bottomLeft.x, quad.bottomRight.y - quad.bottomLeft.y);
        double leftHeight = Math.hypot(quad.bottomLeft.x - quad.topLeft.x, quad.bottomLeft.y - quad.topLeft.y);
        double rightHeight = Math.hypot(quad.bottomRight.x - quad.topRight.x, quad.bottomRight.y - quad.topRight.y);
        // Output size takes the longer of each pair of opposite edges, with a floor of 8 pixels.
        // Example: top 400, bottom 380.4, left 520 and right 530 give a 400 x 530 output.
        int outWidth = RoundingUtils.roundDouble(Math.max(topWidth, bottomWidth));
        if (outWidth < 8) { outWidth = 8; }
        int outHeight = RoundingUtils.roundDouble(Math.max(leftHeight, rightHeight));
        if (outHeight < 8) { outHeight = 8; }
        // Corner order in src and dst must match, top-left, top-right, bottom-right, bottom-left,
        // so each quad corner lands on the same output corner.
        float[] src = {quad.topLeft.x, quad.topLeft.y, quad.topRight.x, quad.topRight.y, quad.bottomRight.x, quad.bottomRight.y, quad.bottomLeft.x, quad.bottomLeft.y};
        float[] dst = {0f, 0f, (float) outWidth, 0f, (float) outWidth, (float) outHeight, 0f, (float) outHeight};
        Matrix matrix = new Matrix();
        // With four points setPolyToPoly builds a perspective transform; when none can be computed
        // it returns false, which becomes a DecodeException.
        if (!matrix.setPolyToPoly(src, 0, dst, 0, 4)) throw new DecodeException("setPolyToPoly failed");
        Bitmap out = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        // Paint flags 7 combine ANTI_ALIAS, FILTER_BITMAP and DITHER, so the warp samples the
        // source smoothly.
        new Canvas(out).drawBitmap(bitmap, matrix, new Paint(7));
        if (!mode.equals("none") && mode.length() != 0) {
            int width = out.getWidth();
            int height = out.getHeight();
            if (width > 0 && height > 0) {
                if (mode.equals("grayscale")) {
                    int[] row = new int[width];
                    for (int y = 0; y < height; y++) {
                        out.getPixels(row, 0, width, 0, y, width, 1);
                        for (int i = 0; i < width; i++) {
                            int px = row[i];
                            int luminance = luminance((px >> 16) & 255, (px >> 8) & 255, px & 255);
                            // Writes an opaque gray pixel: alpha is forced to 0xFF (-16777216) and
                            // the luminance is copied into red, green and blue, so the original
                            // alpha is dropped.
                            row[i] = (luminance << 8) | (-16777216) | (luminance << 16) | luminance;
                        }
                        out.setPixels(row, 0, width, 0, y, width, 1);
                    }
                } else if (mode.equals("enhanced") || mode.equals("blackAndWhite")) {
                    // The cell size is about 1/96 of the longer side and at least 2. Example: a
                    // 1920 x 1080 page gives cellSize 20 and a 96 x 54 background grid.
                    int cellSize = Math.max(2, Math.max(width, height) / 96);
                    int smallWidth = Math.max(1, width / cellSize);
                    int smallHeight = Math.max(1, height / cellSize);
                    Bitmap smallBmp = Bitmap.createScaledBitmap(out, smallWidth, smallHeight, true);
                    int[] smallPx = new int[smallWidth * smallHeight];
                    smallBmp.getPixels(smallPx, 0, smallWidth, 0, 0, smallWidth, smallHeight);
                    // Only the luminance of the small image is kept, so its bitmap can be recycled
                    // at once.
                    smallBmp.recycle();
                    int[] smallLum = new int[smallPx.length];
                    for (int i = 0; i < smallLum.length; i++) {
                        int px = smallPx[i];
                        smallLum[i] = luminance((px >> 16) & 255, (px >> 8) & 255, px & 255);
                    }
                    // Box-blurred background luminance (radius 3) on the downscaled image
                    int[] bg;
                    if (smallWidth > 1 && smallHeight > 1) {
                        bg = new int[smallLum.length];
                        for (int y = 0; y < smallHeight; y++) {
                            int top = Math.max(0, y - 3);
                            int lastRow = smallHeight - 1;
                            int bottom = Math.min(lastRow, y + 3);
                            for (int x = 0; x < smallWidth; x++) {
                                int left = Math.max(0, x - 3);
                                int lastColumn = smallWidth - 1;
                                int right = Math.min(lastColumn, x + 3);
                                int sum = 0;
                                int count = 0;
                                // The window is the 7 x 7 block around (x, y) clipped to the grid,
                                // so a corner cell averages 4 x 4 = 16 values and an interior cell
                                // averages 49.
                                if (top <= bottom) {
                                    int row = top;
                                    while (true) {
                                        if (left <= right) {
                                            int column = left;
                                            while (true) {
                                                sum += smallLum[(row * smallWidth) + column];
                                                count++;
                                                if (column == right) {
                                                    break;
                                                } else {
                                                    column++;
                                                }
                                            }
                                        }
                                        if (row == bottom) {
                                            break;
                                        }
                                        row++;
                                    }
                                }
                                int index = (y * smallWidth) + x;
                                bg[index] = count > 0 ? sum / count : smallLum[index];
                            }
                        }
                    } else {
                        // A grid one cell wide or tall skips blurring and uses the raw luminance
                        // as its background.
                        bg = Arrays.copyOf(smallLum, smallLum.length);
                    }
                    boolean blackAndWhite = mode.equals("blackAndWhite");
                    int[] above = new int[width];
                    int[] current = new int[width];
                    int[] below = new int[width];
                    int[] outRow = new int[width];
                    // Three source-row buffers slide down the image: current holds row y2, below
                    // holds row y2 + 1 and above holds row y2 - 1. Every row is loaded before any
                    // output row overwrites it, so neighbour reads see original pixels.
                    out.getPixels(current, 0, width, 0, 0, width, 1);
                    // For a single-row image the below buffer is filled from current, because
                    // there is no second row to load.
                    if (height > 1) { out.getPixels(below, 0, width, 0, 1, width, 1); } else { ArraysKt.copyInto(current, below, 0, 0, current.length); }
                    for (int y2 = 0; y2 < height; y2++) {
                        // Maps the pixel centre into grid coordinates with centre alignment.
                        // Example: height 1080, smallHeight 54 and y2 = 0 give fy = -0.475, y0 =
                        // -1 and ty = 0.525, while row0 and row1 both clamp to 0, so edge rows use
                        // only the first grid row.
                        float fy = (((y2 + 0.5f) * smallHeight) / height) - 0.5f;
                        int y0 = (int) (float) Math.floor(fy);
                        float ty = RangesKt.coerceIn(fy - y0, 0f, 1f);
                        int row0 = RangesKt.coerceIn(y0, 0, smallHeight - 1);
                        int row1 = RangesKt.coerceIn(y0 + 1, 0, smallHeight - 1);
                        for (int x2 = 0; x2 < width; x2++) {
                            float fx = (((x2 + 0.5f) * smallWidth) / width) - 0.5f;
                            int x0 = (int) (float) Math.floor(fx);
                            float tx = RangesKt.coerceIn(fx - x0, 0f, 1f);
                            int col0 = RangesKt.coerceIn(x0, 0, smallWidth - 1);
                            int col1 = RangesKt.coerceIn(x0 + 1, 0, smallWidth - 1);
                            int topLeftBg = bg[(row0 * smallWidth) + col0];
                            int topRightBg = bg[(row0 * smallWidth) + col1];
                            int bottomLeftBg = bg[(row1 * smallWidth) + col0];
                            int bottomRightBg = bg[(row1 * smallWidth) + col1];
                            float topBg = (topRightBg - topLeftBg) * tx + topLeftBg;
                            // Bilinear blend of the four surrounding background cells: interpolate
                            // along x on both rows, then along y, and clamp to 0..255.
                            int background = RangesKt.coerceIn((int) (((bottomRightBg - bottomLeftBg) * tx + bottomLeftBg - topBg) * ty + topBg), 0, 255);
                            int px = current[x2];
                            int red = (px >> 16) & 255;
                            int green = (px >> 8) & 255;
                            int blue = px & 255;
                            int lum = luminance(red, green, blue);
                            if (blackAndWhite) {
                                // Pixels at least 85% as bright as their local background become
                                // white and the rest black. Example: background 200 with lum 180
                                // gives 0.9 and white, lum 160 gives 0.8 and black. A zero
                                // background counts as ratio 1, which gives white.
                                float ratio = background > 0 ? (float) lum / background : 1f;
                                int level = ratio >= 0.85f ? 255 : 0;
                                outRow[x2] = (level << 8) | (-16777216) | (level << 16) | level;
                            } else {
                                float lumF = lum;
                                // A floor of 24 limits how far a very dark background can brighten
                                // a pixel in the division below.
                                if (background < 24) { background = 24; }
                                // Normalises against the background, then stretches contrast away
                                // from white by 1.58. Example: lum 150 and background 200 give
                                // 190.5, then 255 - 64.5 * 1.58 = 153.1. Normalised values below
                                // about 93.6 go negative here and are clamped afterwards.
                                float stretched = 255f - (255f - RangesKt.coerceIn(lumF / background * 254f, 0f, 255f)) * 1.58f;
                                // At the image border a missing neighbour falls back to the pixel
                                // itself, so above is never read on row 0 and below is never read
                                // on the last row.
                                int leftPx = x2 > 0 ? current[x2 - 1] : px;
                                int rightPx = x2 + 1 < width ? current[x2 + 1] : px;
                                int upPx = y2 > 0 ? above[x2] : px;
                                int downPx = y2 + 1 < height ? below[x2] : px;
                                int leftLum = luminance((leftPx >> 16) & 255, (leftPx >> 8) & 255, leftPx & 255);
                                int horizontalSum = luminance((rightPx >> 16) & 255, (rightPx >> 8) & 255, rightPx & 255) + leftLum;
                                int neighbourSum = luminance((upPx >> 16) & 255, (upPx >> 8) & 255, upPx & 255) + horizontalSum;
                                // Sharpening step: lum minus the mean of the four neighbours,
                                // clamped to -32..32 and scaled by 0.55 (at most about 17.6 either
                                // way). This is added to the stretched value and clamped to
                                // 0..255.
                                float value = RangesKt.coerceIn(RangesKt.coerceIn(lumF
                                        - (luminance((downPx >> 16) & 255, (downPx >> 8) & 255, downPx & 255) + neighbourSum) / 4.0f, -32f,
                                        32f) * 0.55f + stretched, 0f, 255f);
                                // Each channel keeps its offset from the luminance, widened by
                                // 1.08, around the new value, and the output pixel is opaque.
                                int newRed = RangesKt.coerceIn(RoundingUtils.roundFloat((red - lum) * 1.08f + value), 0, 255);
                                int newGreen = RangesKt.coerceIn(RoundingUtils.roundFloat((green - lum) * 1.08f + value), 0, 255);
                                outRow[x2] = RangesKt.coerceIn(RoundingUtils.roundFloat((blue - lum) * 1.08f + value), 0, 255)
                                        | ((newRed << 16) | (-16777216) | (newGreen << 8));
                            }
                        }
                        int[] next = below;
                        int[] previous = current;
                        out.setPixels(outRow, 0, width, 0, y2, width, 1);
                        // Row y2 + 2 goes into the buffer that held row y2 - 1, which no later row
                        // needs. Near the bottom nothing is loaded, and the old contents are only
                        // reachable through the border fallback.
                        if (y2 + 2 < height) { out.getPixels(above, 0, width, 0, y2 + 2, width, 1); }
                        // Rotate the row buffers: the freshly loaded row becomes the one below
                        below = above;
                        current = next;
                        above = previous;
                    }
                }
            }
        }
        if (orientation.equals("auto")) {
            // Text scoring runs on a copy whose longer side is at most 1000 pixels. Example: 3000
            // x 2000 scales by 1/3 to 1000 x 666.
            int longestSide = Math.max(out.getWidth(), out.getHeight());
            Bitmap sample;
            if (longestSide <= 1000) {
                sample = out;
            } else {
                float scale = (float) 1000 / longestSide;
                sample = Bitmap.createScaledBitmap(out, Math.max(1, (int) (out.getWidth() * scale)), Math.max(1, (int) (out.getHeight() * scale)), true);
            }
            int bestTurns = 0;
            try {
                double[] scores = new double[4];
                int[] angles = {0, 90, 180, 270};
                boolean failed = false;
                for (int i = 0; i < 4; i++) {
                    int angle = angles[i];
                    ScanResult result;
                    try {
                        // Every angle uses the recognizer held by TextScores.lazyScorer on the
                        // sample viewed at that rotation, and waits for the result through
                        // TaskAwaiter.await with 3L.
                        ScanResultHolder recognizer = (ScanResultHolder) TextScores.lazyScorer.getValue();
                        InputImage image = InputImage.fromBitmap(sample, angle);
                        result = (ScanResult) Tasks.await(((Detector) recognizer).process(image), 3L);
                    } catch (Exception e) {
                        failed = true;
                        break;
                    }
                    // Scores are indexed by quarter turns, so scores[i] belongs to angle i * 90
                    // and i can later serve directly as the turn count.
                    scores[angle / 90] = TextScores.weightedLength(result);
                }
                if (!failed) {
                    double bestScore = scores[0];
                    for (int i = 1; i < 4; i++) {
                        // The strict comparison keeps the lowest turn count on ties, so an equal
                        // score never moves away from the current orientation.
                        if (scores[i] > bestScore) { bestScore = scores[i]; bestTurns = i; }
                    }
                    // Only rotate when the best orientation clearly beats the current one
                    if (bestTurns != 0 && (!(bestScore >= 1.0) || !(bestScore >= scores[0] * 1.3))) {
                        bestTurns = 0;
                    }
                }
            } finally {
                // Only a scaled copy is recycled; when sample is out itself, it is still needed
                // for writing.
                if (sample != out) { sample.recycle(); }
            }
            if (bestTurns != 0) {
                Bitmap rotated = rotateBitmap(out, bestTurns);
                // The reference check keeps the bitmap that is about to be written from being
                // recycled.
                if (rotated != out) { out.recycle(); out = rotated; }
            }
        }
        // Same write pattern as rotateImageFile: quality is clamped, the stream is closed on both
        // paths, and the caller owns the returned file.
        File tmp = File.createTempFile("fnds_cropped_", ".jpg");
        FileOutputStream stream = new FileOutputStream(tmp);
        try {
            out.compress(Bitmap.CompressFormat.JPEG, RangesKt.coerceIn(jpegQuality, 1, 100), stream);
        } catch (Throwable ex) {
            try {
                throw ex;
            } finally {
                CloseableKt.closeFinally(stream, ex);
            }
        } stream.close();
        // out is always a bitmap created in this method, so recycling it leaves the caller's input
        // intact.
        out.recycle();
        return tmp.getAbsolutePath();
    }
}
