package geometry;

import org.opencv.core.CvType;
import org.opencv.core.MatOfPoint2f;

/** An OpenCV float point vector, also used for hull indices. */
public final class VectorMat extends MatOfPoint2f {
    public void setPoints(DoublePoint[] points) {
        fromArray(points);
    }

    public void readInts(int[] out) {
        get(0, 0, out);
    }

    public void readFloats(float[] out) {
        get(0, 0, out);
    }

    public void convertTo(Contour out) {
        convertTo(out, CvType.CV_32S);
    }
}
