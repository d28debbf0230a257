package imaging;

import geometry.Contour;
import geometry.Size2D;
import geometry.VectorMat;

import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.MatOfInt;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.RotatedRect;
import org.opencv.core.Size;

/** OpenCV's image operations under the short names the detectors call. */
public final class Imgproc {
    private Imgproc() {}

    /** Resize to the given size. */
    public static void n(org.opencv.core.Mat src, org.opencv.core.Mat dst, Size size) {
        org.opencv.imgproc.Imgproc.resize(src, dst, size, 0, 0, org.opencv.imgproc.Imgproc.INTER_AREA);
    }

    /** Rectangular kernel of the given size. */
    public static Mat j(Size2D size) {
        Mat kernel = new Mat();
        org.opencv.imgproc.Imgproc.getStructuringElement(org.opencv.imgproc.Imgproc.MORPH_RECT, size).copyTo(kernel);
        return kernel;
    }

    /** Colour conversion by OpenCV code. */
    public static void h(org.opencv.core.Mat src, org.opencv.core.Mat dst, int code) {
        org.opencv.imgproc.Imgproc.cvtColor(src, dst, code);
    }

    /** 5x5 Gaussian blur. */
    public static void e(org.opencv.core.Mat src, org.opencv.core.Mat dst) {
        org.opencv.imgproc.Imgproc.GaussianBlur(src, dst, new Size(5, 5), 0);
    }

    /** Canny edges between the two thresholds. */
    public static void a(org.opencv.core.Mat src, org.opencv.core.Mat dst, double lower, double upper) {
        org.opencv.imgproc.Imgproc.Canny(src, dst, lower, upper);
    }

    /** Morphological close with the kernel. */
    public static void m(org.opencv.core.Mat src, org.opencv.core.Mat dst, org.opencv.core.Mat kernel) {
        org.opencv.imgproc.Imgproc.morphologyEx(src, dst, org.opencv.imgproc.Imgproc.MORPH_CLOSE, kernel);
    }

    /** Absolute Laplacian, thresholded by Otsu. */
    public static void b(org.opencv.core.Mat src, org.opencv.core.Mat dst) {
        org.opencv.core.Mat lap = new org.opencv.core.Mat();
        org.opencv.imgproc.Imgproc.Laplacian(src, lap, CvType.CV_16S, 3);
        Core.convertScaleAbs(lap, dst);
        lap.release();
        org.opencv.imgproc.Imgproc.threshold(dst, dst, 0, 255, org.opencv.imgproc.Imgproc.THRESH_BINARY | org.opencv.imgproc.Imgproc.THRESH_OTSU);
    }

    /** Sobel gradient magnitude. */
    public static void o(org.opencv.core.Mat src, org.opencv.core.Mat dst) {
        org.opencv.core.Mat gx = new org.opencv.core.Mat(), gy = new org.opencv.core.Mat();
        org.opencv.imgproc.Imgproc.Sobel(src, gx, CvType.CV_16S, 1, 0);
        org.opencv.imgproc.Imgproc.Sobel(src, gy, CvType.CV_16S, 0, 1);
        Core.convertScaleAbs(gx, gx);
        Core.convertScaleAbs(gy, gy);
        Core.addWeighted(gx, 0.5, gy, 0.5, 0, dst);
        gx.release();
        gy.release();
    }

    /** Outer and inner contours, simplified. */
    public static void i(org.opencv.core.Mat src, ArrayList<Contour> contours, org.opencv.core.Mat hierarchy) {
        List<MatOfPoint> found = new ArrayList<>();
        org.opencv.imgproc.Imgproc.findContours(src, found, hierarchy, org.opencv.imgproc.Imgproc.RETR_LIST, org.opencv.imgproc.Imgproc.CHAIN_APPROX_SIMPLE);
        for (MatOfPoint contour : found) {
            contours.add(new Contour(contour));
            contour.release();
        }
    }

    /** Contour area. */
    public static double f(org.opencv.core.Mat contour) {
        return org.opencv.imgproc.Imgproc.contourArea(contour);
    }

    /** Convex hull indices into hull. */
    public static void g(Contour contour, VectorMat hull) {
        MatOfInt indices = new MatOfInt();
        org.opencv.imgproc.Imgproc.convexHull(contour, indices);
        indices.copyTo(hull);
        indices.release();
    }

    /** Closed perimeter. */
    public static double d(MatOfPoint2f curve) {
        return org.opencv.imgproc.Imgproc.arcLength(curve, true);
    }

    /** Closed polygon approximation. */
    public static void c(MatOfPoint2f curve, MatOfPoint2f approx, double epsilon) {
        org.opencv.imgproc.Imgproc.approxPolyDP(curve, approx, epsilon, true);
    }

    /** Whether the contour is convex. */
    public static boolean k(MatOfPoint contour) {
        return org.opencv.imgproc.Imgproc.isContourConvex(contour);
    }

    /** Smallest rotated rectangle around the points. */
    public static RotatedRect l(MatOfPoint2f points) {
        return org.opencv.imgproc.Imgproc.minAreaRect(points);
    }
}
