/*
 * Scores a list of corner points for a candidate quadrilateral and returns the list paired with
 * that score. invoke builds two point containers from the same corners. It combines four measures
 * computed from them, the Mat and the minimum area, then calls release() on both containers before
 * returning.
 */
package app.quad;

import java.util.List;

import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;
import org.opencv.core.MatOfPoint2f;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class QuadScorer implements Function1 {

    public final double minArea;

    public final Mat mat;

    public QuadScorer(double d, Mat mat) {
        this.minArea = d;
        this.mat = mat;
    }

    @Override
    public final Object invoke(Object obj) {
        double d = this.minArea;
        List corners = (List) obj;
        corners.getClass();
        double[] dArr = DocumentDetector.approxTolerances;
        Mat mat = this.mat;
        int c = mat.cols();
        int n = mat.rows();
        MatOfPoint2f contourArea = new MatOfPoint2f();
        contourArea.fromArray((Point[]) corners.toArray(new Point[0]));
        MatOfPoint contour = new MatOfPoint();
        contour.fromArray((Point[]) corners.toArray(new Point[0]));
        try {
            double f = Imgproc.contourArea(contour);
            org.opencv.core.Size size2D = Imgproc.minAreaRect(contourArea).size;
            double d2 = size2D.width * size2D.height;
            // The guard makes this term 0 when the product is not positive, instead of dividing by
            // it.
            double a = d2 > 0.0d ? RangesKt.coerceIn(f / d2, 0.0d, 1.0d) : 0.0d;
            double a2 = RangesKt.coerceIn(1.0d - DocumentDetector.maxCornerCosine(corners), 0.0d, 1.0d);
            double a3 = RangesKt.coerceIn(f / d, 0.0d, 1.0d);
            // Border clearance carries the smallest weight, 0.15. With 0.36, 0.24 and 0.25 for the
            // other three terms, the weights add up to 1.
            double borderClearance = DocumentDetector.borderClearance(corners, c, n);
            // Weighted sum of fill ratio, corner angles, relative area and border clearance
            return new Pair(corners, Double.valueOf((borderClearance * 0.15d) + ((a3 * 0.25d) + ((a2 * 0.24d) + (a * 0.36d)))));
        } finally {
            // The finally block makes these calls run whether invoke returns normally or a call inside
            // the try throws.
            contourArea.release();
            contour.release();
        }
    }
}
