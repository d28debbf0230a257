package sorting;

import geometry.Contour;
import geometry.DoublePoint;

import java.util.Comparator;

import org.opencv.imgproc.Imgproc;

/**
 * Orders corners by x + y (1), by x (2) or by falling y (3), and contours by falling area (4).
 * Falling y makes orderCorners' rank fallback give a diamond its bottom and right points as
 * bottom-left and bottom-right; ordering its four points by x would reuse the top-left one.
 */
public final class IndexFilter implements Comparator {
    public final int kind;

    public IndexFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 1:
                return Double.compare(((DoublePoint) a).x + ((DoublePoint) a).y, ((DoublePoint) b).x + ((DoublePoint) b).y);
            case 3:
                return Double.compare(((DoublePoint) b).y, ((DoublePoint) a).y);
            case 4:
                return Double.compare(Imgproc.contourArea((Contour) b), Imgproc.contourArea((Contour) a));
            default:
                return Double.compare(((DoublePoint) a).x, ((DoublePoint) b).x);
        }
    }
}
