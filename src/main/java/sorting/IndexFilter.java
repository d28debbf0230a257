package sorting;

import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;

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
                return Double.compare(((Point) a).x + ((Point) a).y, ((Point) b).x + ((Point) b).y);
            case 3:
                return Double.compare(((Point) b).y, ((Point) a).y);
            case 4:
                return Double.compare(Imgproc.contourArea((MatOfPoint) b), Imgproc.contourArea((MatOfPoint) a));
            default:
                return Double.compare(((Point) a).x, ((Point) b).x);
        }
    }
}
