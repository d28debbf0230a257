package geometry;

import org.opencv.core.Point;

/** An OpenCV point. */
public final class DoublePoint extends Point {
    public DoublePoint(double x, double y) {
        super(x, y);
    }
}
