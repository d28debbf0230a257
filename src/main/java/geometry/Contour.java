package geometry;

import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.Point;

/** An OpenCV integer point contour. */
public final class Contour extends MatOfPoint {
    public Contour() {
    }

    public Contour(Mat mat) {
        super(mat);
    }

    public DoublePoint[] getPoints() {
        Point[] points = toArray();
        DoublePoint[] out = new DoublePoint[points.length];
        for (int i = 0; i < points.length; i++) out[i] = new DoublePoint(points[i].x, points[i].y);
        return out;
    }

    public void setPoints(DoublePoint[] points) {
        fromArray(points);
    }
}
