/*
 * Finds the outline of a rectangular document in a bitmap and returns its four corners as
 * fractions of the image size. detectQuad shrinks the bitmap so its longer side is at most 960
 * pixels, turns it into a Mat and hands it to detectQuadScaled. That method may shrink again,
 * calls selectBestQuad, orders the corners with orderCorners and divides them by the working size.
 * selectBestQuad derives three images from one preprocessed gray Mat and collects four-cornered
 * contour approximations from each through findContourQuads. It then filters them with two
 * QuadValidator passes and keeps the top QuadScorer result if it reaches 0.4. scanFile wraps this
 * for a file path, adding the image size, and every Mat or bitmap created along the way is handled
 * in a finally block so each exit path reaches the cleanup.
 */
package app.quad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.scan.ExifRotator;

import collections.CandidateCollector;
import app.collections.PixelUtils;
import sequence.FilteredIterator;
import sequence.ListSource;
import sequence.MappedIterator;
import sorting.IndexFilter;
import app.suppliers.ValueSupplier;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.opencv.android.Utils;
import imaging.ImageOps;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

/**
 * OpenCV document-quad detection. Detected corners are returned normalized to
 * 0..1 in the order top-left, top-right, bottom-right, bottom-left.
 */
public abstract class DocumentDetector {

    /** Lazily evaluated flag that gates detection. */
    public static final Lazy openCvReady = LazyKt.lazy(new ValueSupplier(6));

    /**
     * Run OpenCV quad detection on {@code src}. Returns a quad in 0..1
     * normalized coords (TL,TR,BR,BL), {@code null} when detection is
     * unavailable, the image is smaller than 32px on a side, or no candidate
     * scores well enough.
     */
    public static Quad detectQuad(Bitmap src) {
        // The supplier's value must be a Boolean or the cast fails; when it is false, nothing else
        // runs and the caller gets null.
        if (!(Boolean) openCvReady.getValue()) return null;
        if (src.getWidth() < 32 || src.getHeight() < 32) return null;

        // Scale factor for a 960-pixel longer side, never above 1, so small images are not
        // enlarged: 1920x1080 gives 0.5 and a 960x540 working copy, and 4000x3000 gives 0.24 and
        // 960x720.
        double scale =
                Math.min(1.0, (double) 960 / Math.max(src.getWidth(), src.getHeight()));
        Bitmap working;
        if (scale < 1.0) {
            // Each side is truncated and kept at least 32, so a 40x2000 image scaled by 0.48
            // becomes 32x960 instead of 19x960.
            working = Bitmap.createScaledBitmap(
                    src,
                    Math.max(32, (int) (src.getWidth() * scale)),
                    Math.max(32, (int) (src.getHeight() * scale)),
                    true);
        } else {
            working = src;
        }
        Mat mat = new Mat();
        try {
            Utils.bitmapToMat(working, mat);
            // Passing 960 again means detectQuadScaled normally keeps this Mat as it is, since
            // truncation leaves the longer side at or below 960.
            return detectQuadScaled(mat, 960);
        } finally {
            mat.release();
            // Only the scaled copy is recycled, so the caller's bitmap stays usable; this runs
            // whether detection returns or throws.
            if (working != src) working.recycle();
        }
    }

    /** Decode + run detection, returning the {@code {quad, imageSize}} map;
     *  {@code quad} is {@code null} when nothing is detected. */
    public static Map scanFile(String path) throws DecodeException {
        Bitmap raw = BitmapFactory.decodeFile(path);
        // A null decode result becomes a DecodeException naming the path, so an unreadable file
        // never yields a map.
        if (raw == null) {
            throw new DecodeException("Decode failed: ".concat(path));
        }
        // Detection runs on the rotated bitmap, so imageSize reports the rotated width and height,
        // the space the normalized quad refers to; multiplying quad fractions by these gives
        // pixels.
        Bitmap bitmap = ExifRotator.applyExifRotation(raw, path);
        try {
            Quad quad = detectQuad(bitmap);
            Map quadMap = quad != null ? quad.toPointMap() : null;
            return MapsKt.mapOf(
                    new Pair[] {
                        new Pair("quad", quadMap),
                        new Pair(
                                "imageSize",
                                ArraysKt.toList(
                                        new Double[] {
                                            (double) bitmap.getWidth(), (double) bitmap.getHeight()
                                        }))
                    });
        } finally {
            // The rotated bitmap is recycled only when it is a separate object from raw, and raw
            // is recycled last in every case.
            if (bitmap != raw) bitmap.recycle();
            raw.recycle();
        }
    }

    /**
     * Downscales source so its larger side is at most workingMaxSide, runs selectBestQuad on that
     * copy and divides the ordered corners by the copy's own size, so the result does not depend
     * on which size was used.
     */
    public static Quad detectQuadScaled(Mat source, int workingMaxSide) {
        int srcW = source.cols();
        int srcH = source.rows();
        int longSide = Math.max(srcW, srcH);
        Mat working;
        if (longSide <= workingMaxSide) {
            working = source;
        } else {
            // For a 1920-wide, 1080-high source and workingMaxSide 960, s is 0.5 and the requested
            // size is 960 by 540.
            double s = (double) workingMaxSide / longSide;
            working = new Mat();
            Imgproc.resize(
                        source,
                        working,
                        new Size(srcW * s, srcH * s), 0, 0, Imgproc.INTER_AREA);
        }
        try {
            // The working Mat's own dimensions are used for normalizing because the detected
            // corners are in its pixel space, not the source's.
            int wW = working.cols();
            int wH = working.rows();

            List<Point> detected = selectBestQuad(working);
            if (detected == null) return null;

            List<Point> ordered = orderCorners(detected);
            // Positions 0 to 3 of ordered are top-left, top-right, bottom-right, bottom-left; each
            // coordinate is divided by wW or wH and clamped, so x 480 in a 960-wide image gives
            // 0.5 and a corner slightly past the edge becomes 1.
            return new Quad(
                    new FloatPoint(
                            RangesKt.coerceIn(
                                    (float) (ordered.get(0).x / wW), 0f, 1f),
                            RangesKt.coerceIn(
                                    (float) (ordered.get(0).y / wH), 0f, 1f)),
                    new FloatPoint(
                            RangesKt.coerceIn(
                                    (float) (ordered.get(1).x / wW), 0f, 1f),
                            RangesKt.coerceIn(
                                    (float) (ordered.get(1).y / wH), 0f, 1f)),
                    new FloatPoint(
                            RangesKt.coerceIn(
                                    (float) (ordered.get(2).x / wW), 0f, 1f),
                            RangesKt.coerceIn(
                                    (float) (ordered.get(2).y / wH), 0f, 1f)),
                    new FloatPoint(
                            RangesKt.coerceIn(
                                    (float) (ordered.get(3).x / wW), 0f, 1f),
                            RangesKt.coerceIn(
                                    (float) (ordered.get(3).y / wH), 0f, 1f)));
        } finally {
            // Only a Mat created here is handled; a source passed through unchanged stays with the
            // caller.
            if (working != source) working.release();
        }
    }

    /**
     * Returns the corners of the best-scoring quad in mat's pixel coordinates, or null when no
     * candidate survives both validators or the best score is under 0.4.
     */
    public static List<Point> selectBestQuad(Mat mat) {
        Mat gray = new Mat();
        Mat preprocessed = new Mat();
        // closeOp, built from a 5x5 size, is shared by all three passes and handled only in the
        // outer finally, so it has to outlive the last pass.
        Mat closeOp = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(5, 5));

        try {
            switch (mat.channels()) {
                case 1:
                    mat.copyTo(gray);
                    break;
                case 4:
                    // RGBA to gray
                    Imgproc.cvtColor(mat, gray, Imgproc.COLOR_RGBA2GRAY);
                    break;
                default:
                    // BGR to gray
                    Imgproc.cvtColor(mat, gray, Imgproc.COLOR_BGR2GRAY);
                    break;
            }

            Imgproc.GaussianBlur(gray, preprocessed, new Size(5, 5), 0);

            // Contour area limits are fractions of the whole image: 960x720 has area 691200, so a
            // contour needs between 31104 and 642816 square pixels.
            double imageArea =
                    preprocessed.rows() * preprocessed.cols();
            double minArea = imageArea * 0.045;
            double maxArea = imageArea * 0.93;

            java.util.ArrayList<List<Point>> candidateQuads =
                    new java.util.ArrayList<List<Point>>();

            Mat edges = new Mat();
            try {
                double median = ImageOps.median(preprocessed);
                // Both thresholds follow the value read into median and are clamped: median 100
                // gives 58 and 130, median 200 gives 116 and 260, cut to 105 and 225, and median
                // 20 gives 11.6 and 26, raised to 24 and 75.
                double lower = RangesKt.coerceIn(0.58 * median, 24.0, 105.0);
                double upper = RangesKt.coerceIn(1.3 * median, 75.0, 225.0);
                Imgproc.Canny(preprocessed, edges, lower, upper);
                Imgproc.morphologyEx(edges, edges, Imgproc.MORPH_CLOSE, closeOp);
                // Each pass appends to the same candidateQuads list, so candidates from earlier
                // passes come first and win score ties.
                CandidateCollector.collect(findContourQuads(edges, minArea, maxArea), candidateQuads);
            } finally {
                edges.release();
            }

            Mat laplacian = new Mat();
            try {
                ImageOps.laplacianEdges(preprocessed, laplacian);
                Imgproc.morphologyEx(laplacian, laplacian, Imgproc.MORPH_CLOSE, closeOp);
                CandidateCollector.collect(findContourQuads(laplacian, minArea, maxArea), candidateQuads);
            } finally {
                laplacian.release();
            }

            Mat gradient = new Mat();
            Mat gradientEdges = new Mat();
            try {
                ImageOps.sobelMagnitude(preprocessed, gradient);
                // Same call as the first pass, but with fixed thresholds 45 and 135 instead of
                // ones derived from median.
                Imgproc.Canny(gradient, gradientEdges, 45.0, 135.0);
                Imgproc.morphologyEx(gradientEdges, gradientEdges, Imgproc.MORPH_CLOSE, closeOp);
                CandidateCollector.collect(findContourQuads(gradientEdges, minArea, maxArea), candidateQuads);
            } finally {
                gradient.release();
                gradientEdges.release();
            }

            // Keep candidates that pass both validators and pick the best-scoring one.
            ListSource candidates = new ListSource(1, candidateQuads);
            // Mode 0 is applied before mode 1, so the second validator only sees quads that the
            // first one accepted.
            QuadValidator validator = new QuadValidator(preprocessed, 0);
            FilteredIterator validCandidates = new FilteredIterator(candidates, validator, 0);
            QuadValidator strictValidator = new QuadValidator(preprocessed, 1);
            FilteredIterator strictCandidates = new FilteredIterator(validCandidates, strictValidator, 0);
            QuadScorer scorer = new QuadScorer(imageArea, preprocessed);
            MappedIterator iterator = new MappedIterator(strictCandidates);

            Pair best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                // Each score is a Pair of the corner list and a Number; only a strictly higher
                // score replaces best, so the first maximum is kept.
                best = (Pair) scorer.invoke(iterator.next());
                if (iterator.hasNext()) {
                    double bestScore = ((Number) best.getSecond()).doubleValue();
                    do {
                        Pair next = (Pair) scorer.invoke(iterator.next());
                        double score = ((Number) next.getSecond()).doubleValue();
                        if (Double.compare(bestScore, score) < 0) {
                            best = next;
                            bestScore = score;
                        }
                    } while (iterator.hasNext());
                }
            }

            // A winner under 0.4 is rejected rather than returned as a weak guess; a best of 0.35
            // gives null.
            return (best != null && ((Number) best.getSecond()).doubleValue() >= 0.4)
                    ? (List<Point>) best.getFirst()
                    : null;
        } finally {
            gray.release();
            preprocessed.release();
            closeOp.release();
        }
    }

    /**
     * Labels corners by coordinate sums and differences: smallest x+y is top-left, largest x+y
     * bottom-right, smallest y-x top-right, largest y-x bottom-left. For (10,10), (100,12),
     * (98,90), (8,88) the sums are 20, 112, 188, 96 and the differences 0, -88, -8, 80, giving
     * that same order. Ties keep the earlier point because each comparison is strict.
     */
    public static List<Point> orderCorners(List<Point> corners) {
        Iterator<Point> sumMinIterator = corners.iterator();
        if (!sumMinIterator.hasNext()) {
            app.checks.Failures.emptyCollection();
            return null;
        }
        Point tl = sumMinIterator.next();
        double tlSum = tl.x + tl.y;
        while (sumMinIterator.hasNext()) {
            Point candidate = sumMinIterator.next();
            double sum = candidate.x + candidate.y;
            if (Double.compare(tlSum, sum) > 0) {
                tl = candidate;
                tlSum = sum;
            }
        }

        Iterator<Point> sumMaxIterator = corners.iterator();
        if (!sumMaxIterator.hasNext()) {
            app.checks.Failures.emptyCollection();
            return null;
        }
        Point br = sumMaxIterator.next();
        double brSum = br.x + br.y;
        while (sumMaxIterator.hasNext()) {
            Point candidate = sumMaxIterator.next();
            double sum = candidate.x + candidate.y;
            if (Double.compare(brSum, sum) < 0) {
                br = candidate;
                brSum = sum;
            }
        }

        Iterator<Point> deltaMinIterator = corners.iterator();
        if (!deltaMinIterator.hasNext()) {
            app.checks.Failures.emptyCollection();
            return null;
        }
        Point tr = deltaMinIterator.next();
        double trDelta = tr.y - tr.x;
        while (deltaMinIterator.hasNext()) {
            Point candidate = deltaMinIterator.next();
            double delta = candidate.y - candidate.x;
            if (Double.compare(trDelta, delta) > 0) {
                tr = candidate;
                trDelta = delta;
            }
        }

        Iterator<Point> deltaMaxIterator = corners.iterator();
        if (!deltaMaxIterator.hasNext()) {
            app.checks.Failures.emptyCollection();
            return null;
        }
        Point bl = deltaMaxIterator.next();
        double blDelta = bl.y - bl.x;
        while (deltaMaxIterator.hasNext()) {
            Point candidate = deltaMaxIterator.next();
            double delta = candidate.y - candidate.x;
            if (Double.compare(blDelta, delta) < 0) {
                bl = candidate;
                blDelta = delta;
            }
        }

        Point[] points = new Point[] {tl, tr, br, bl};
        // A square turned 45 degrees, (50,0), (100,50), (50,100), (0,50), ties on both measures
        // and picks (50,0) as both top-left and top-right, so fewer than four distinct points send
        // it to the rank-based fallback.
        if (PixelUtils.uniquePoints(points).size() == 4) {
            return ArraysKt.toList(new Point[] {tl, tr, br, bl});
        }

        // If some corners coincide, recover by rank order.
        List<Point> sortedBySum =
                CollectionsKt.sortedWith(corners, new IndexFilter(1));
        List<Point> sortedByDelta =
                CollectionsKt.sortedWith(
                        CollectionsKt.take(sortedBySum, 2),
                        new IndexFilter(2));
        List<Point> reversed =
                CollectionsKt.sortedWith(
                        CollectionsKt.reversed(sortedBySum),
                        new IndexFilter(3));

        // The fallback takes positions 0 and 1 from sortedByDelta and positions 2 and 3 from
        // reversed in swapped order; each list needs at least two entries or get throws.
        return ArraysKt.toList(
                new Point[] {
                    sortedByDelta.get(0),
                    sortedByDelta.get(1),
                    reversed.get(1),
                    reversed.get(0)
                });
    }

    /**
     * Finds contours in source, keeps those with area in minArea..maxArea inclusive, takes at most
     * eight after IndexFilter(4), and turns each into at most one four-corner candidate by
     * approximating its hull points at growing tolerances until the result passes the point-count,
     * angle and Imgproc.isContourConvex checks.
     */
    public static java.util.ArrayList<List<Point>> findContourQuads(Mat source, double minArea, double maxArea) {
        java.util.ArrayList<MatOfPoint> contours = new java.util.ArrayList<MatOfPoint>();
        Mat hierarchy = new Mat();
        java.util.ArrayList<List<Point>> approxCandidatesByContour = new java.util.ArrayList<List<Point>>();
        try {
            ImageOps.findContours(source, contours, hierarchy);

            java.util.ArrayList<MatOfPoint> filtered = new java.util.ArrayList<MatOfPoint>();
            for (MatOfPoint contour : contours) {
                double area = Imgproc.contourArea(contour);
                if (area >= minArea && area <= maxArea) {
                    filtered.add(contour);
                }
            }

            List<MatOfPoint> topContours = CollectionsKt.take(CollectionsKt.sortedWith(filtered, new IndexFilter(4)), 8);
            for (MatOfPoint contour : topContours) {
                java.util.ArrayList<List<Point>> approxCandidates = new java.util.ArrayList<List<Point>>();
                MatOfPoint2f hull = new MatOfPoint2f();
                MatOfPoint hull2f = new MatOfPoint();
                MatOfPoint2f approx2f = new MatOfPoint2f();
                MatOfPoint2f approx = new MatOfPoint2f();
                MatOfPoint approxInt = new MatOfPoint();
                try {
                    ImageOps.convexHullIndices(contour, hull);
                    Point[] contourPoints = contour.toArray();
                    // A negative count is reported as a RuntimeException with the hull's
                    // description before any index is read.
                    int hullCount = hull.checkVector(1);
                    if (hullCount < 0) {
                        throw new RuntimeException("Native Mat has unexpected type or size: " + hull.toString());
                    }

                    int[] hullIndices = new int[hullCount];
                    if (hullCount != 0) {
                        hull.get(0, 0, hullIndices);
                    }
                    java.util.ArrayList<Point> hullPoints = new java.util.ArrayList<Point>(hullCount);
                    for (int i = 0; i < hullCount; i++) {
                        // The hull holds indices into the contour, so each is mapped back to its
                        // point in contourPoints.
                        hullPoints.add(contourPoints[hullIndices[i]]);
                    }
                    hull2f.fromArray(hullPoints.toArray(new Point[0]));

                    Point[] hullPointsArr = hull2f.toArray();
                    approx2f.fromArray(Arrays.copyOf(hullPointsArr, hullPointsArr.length));

                    // The perimeter sets the absolute tolerance: 2000 pixels gives 30, 40, 60, 100
                    // and 150 for the five approxTolerances entries in turn.
                    double perimeter = Imgproc.arcLength(approx2f, true);

                    // Keep the first tolerance that yields a convex quad.
                    for (int toleranceIndex = 0; toleranceIndex < DocumentDetector.approxTolerances.length; toleranceIndex += 1) {
                        Imgproc.approxPolyDP(
                                approx2f,
                                approx,
                                approxTolerances[toleranceIndex] * perimeter, true);

                        int pointCount = (int) approx.rows();
                        Point[] points = new Point[pointCount];
                        if (pointCount != 0) {
                            // The approximation is read as interleaved x,y floats, two per row.
                            float[] coords = new float[pointCount * 2];
                            approx.get(0, 0, coords);
                            for (int i = 0; i < pointCount; i++) {
                                int index = i * 2;
                                points[i] = new Point(coords[index], coords[index + 1]);
                            }
                        }

                        List<Point> quadCandidate = PixelUtils.sortByAngle(points);
                        // Anything other than four points, or an absolute corner cosine above 0.72
                        // (an angle outside roughly 44 to 136 degrees), moves on to the next,
                        // looser tolerance.
                        if (quadCandidate.size() != 4) continue;
                        if (maxCornerCosine(quadCandidate) > 0.72) continue;
                        approx.convertTo(approxInt, CvType.CV_32S);
                        if (!Imgproc.isContourConvex(approxInt)) continue;
                        approxCandidates.add(quadCandidate);
                        // Stopping at the first success keeps the tightest tolerance that works
                        // and limits each contour to one candidate.
                        break;
                    }
                } finally {
                    // Per-contour objects are released here even when a step throws, before the
                    // next contour creates its own.
                    hull.release();
                    hull2f.release();
                    approx2f.release();
                    approx.release();
                    approxInt.release();
                }

                approxCandidatesByContour.addAll(approxCandidates);
            }
        } finally {
            hierarchy.release();
            // Every contour is released here, including those dropped by the area filter.
            for (MatOfPoint c : contours) {
                c.release();
            }
        }
        return approxCandidatesByContour;
    }

    /**
     * Returns the largest absolute cosine among the four corner angles, each taken between the
     * edges to the next point and the previous one (index i+3 mod 4); a rectangle gives 0 and a
     * 45-degree corner about 0.71. Lists not of size four give 1.0, which fails any cosine limit
     * below 1.
     */
    public static double maxCornerCosine(List<Point> corners) {
        if (corners.size() != 4) {
            return 1.0;
        }

        double maxCos = 0.0;
        int size = corners.size();
        for (int i = 0; i < size; i += 1) {
            Point p0 = corners.get(i);
            Point p1 = corners.get((i + 1) % 4);
            Point p2 = corners.get((i + 3) % 4);

            double dx10 = p1.x - p0.x;
            double dy10 = p1.y - p0.y;
            double dx20 = p2.x - p0.x;
            double dy20 = p2.y - p0.y;

            double l10 = Math.hypot(dx10, dy10);
            double l20 = Math.hypot(dx20, dy20);
            double denom = l10 * l20;
            // A zero-length edge or NaN leaves the angle undefined, so that corner counts as the
            // worst case 1.0.
            if (!(denom > 0.0)) {
                maxCos = Math.max(maxCos, 1.0);
                continue;
            }

            double cosine = Math.abs((dx10 * dx20 + dy10 * dy20) / denom);
            maxCos = Math.max(maxCos, cosine);
        }
        return maxCos;
    }

    /**
     * Scores how far the nearest corner lies from any image edge, in units of 6% of the shorter
     * side, clamped to 0..1. In 960x720 the unit is 43.2, so a nearest distance of 20 gives about
     * 0.46, 43.2 or more gives 1, and a corner outside the image gives 0.
     */
    public static double borderClearance(List<Point> corners, int width, int height) {
        // Taking at least 1 keeps the divisor positive when width or height is zero.
        double shortSide = Math.max(1.0, Math.min(width, height));
        Iterator<Point> iterator = corners.iterator();
        if (!iterator.hasNext()) {
            app.checks.Failures.emptyCollection();
            return 0.0;
        }
        double min = Double.POSITIVE_INFINITY;
        while (iterator.hasNext()) {
            Point p = iterator.next();
            double dist =
                    Math.min(
                            Math.min(p.x, width - p.x),
                            Math.min(p.y, height - p.y));
            min = Math.min(min, dist);
        }
        return RangesKt.coerceIn(min / (shortSide * 0.06), 0.0, 1.0);
    }

    // Relative tolerances tried in turn when approximating a hull by a polygon.
    public static final double[] approxTolerances =
            new double[] {0.015, 0.02, 0.03, 0.05, 0.075};

}
