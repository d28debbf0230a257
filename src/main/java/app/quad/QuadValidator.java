/*
 * Checks a list of corner points against a Mat and returns the outcome as a Boolean from invoke. The
 * test is chosen by the mode given at construction. Mode 0 rejects quadrilaterals whose shortest
 * side is too short relative to the smaller of the two values read from the Mat. Any other mode
 * rejects lists with two or more corners near the edges.
 */
package app.quad;

import java.util.Iterator;
import java.util.List;

import org.opencv.core.Mat;

import org.opencv.core.Point;
import kotlin.jvm.functions.Function1;

public final class QuadValidator implements Function1 {

    public final int mode;

    public final Mat mat;

    public QuadValidator(Mat mat, int i) {
        this.mode = i;
        this.mat = mat;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        int mode = this.mode;
        Mat mat = this.mat;
        List list = (List) obj;
        switch (mode) {
            case 0:
                // Accept only if the shortest side is at least 8% of the smaller image dimension
                list.getClass();
                double[] dArr = DocumentDetector.approxTolerances;
                int c = mat.cols();
                int n = mat.rows();
                // Corners are ordered first so that consecutive entries form sides. The modulo
                // index pairs the last corner with the first, so the closing side is included in
                // the minimum.
                List orderCorners = DocumentDetector.orderCorners(list);
                int size = orderCorners.size();
                double d = Double.POSITIVE_INFINITY;
                for (int i = 0; i < size; i++) {
                    Point doublePoint = (Point) orderCorners.get(i);
                    Point doublePoint2 = (Point) orderCorners.get((i + 1) % orderCorners.size());
                    d = Math.min(d, Math.hypot(doublePoint.x - doublePoint2.x, doublePoint.y - doublePoint2.y));
                }
                int min = Math.min(c, n);
                // Clamping to 1 keeps the ratio below from dividing by zero. For values 1000 and
                // 800 the threshold is 0.08 * 800 = 64, so a shortest side of 60 fails.
                if (min < 1) {
                    min = 1;
                }
                if (d / min >= 0.08d) {
                    return true;
                }
                return false;
            default:
                // Accept only if fewer than two corners lie near the image border
                list.getClass();
                int c2 = mat.cols();
                int n2 = mat.rows();
                // The margin is 1.2% of the smaller value, for example 9.6 for 800. A coordinate
                // exactly on the margin line counts as near the edge, because every comparison is
                // inclusive.
                double min2 = Math.min(c2, n2) * 0.012d;
                int i;
                // An empty list gives a count of 0 and is accepted.
                if (list.isEmpty()) {
                    i = 0;
                } else {
                    Iterator it = list.iterator();
                    i = 0;
                    while (it.hasNext()) {
                        Point doublePoint = (Point) it.next();
                        if (!(doublePoint.x <= min2) && !(doublePoint.y <= min2) && !(doublePoint.x >= ((double) c2) - min2) && !(doublePoint.y >= ((double) n2) - min2)) {
                            z = false;
                        } else {
                            z = true;
                        }
                        if (z) {
                            i++;
                            if (i < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                }
                if (i < 2) {
                    return true;
                }
                return false;
        }
    }
}
