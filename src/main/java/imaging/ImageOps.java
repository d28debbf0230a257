package imaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfInt;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.imgproc.Imgproc;

/** OpenCV steps of several calls each that the detectors use. */
public final class ImageOps {
    private ImageOps() {}

    /** Absolute Laplacian, thresholded by Otsu. */
    public static void laplacianEdges(Mat src, Mat dst) {
        Mat lap = new Mat();
        Imgproc.Laplacian(src, lap, CvType.CV_16S, 3);
        Core.convertScaleAbs(lap, dst);
        lap.release();
        Imgproc.threshold(dst, dst, 0, 255, Imgproc.THRESH_BINARY | Imgproc.THRESH_OTSU);
    }

    /** Sobel gradient magnitude. */
    public static void sobelMagnitude(Mat src, Mat dst) {
        Mat gx = new Mat(), gy = new Mat();
        Imgproc.Sobel(src, gx, CvType.CV_16S, 1, 0);
        Imgproc.Sobel(src, gy, CvType.CV_16S, 0, 1);
        Core.convertScaleAbs(gx, gx);
        Core.convertScaleAbs(gy, gy);
        Core.addWeighted(gx, 0.5, gy, 0.5, 0, dst);
        gx.release();
        gy.release();
    }

    /** Outer and inner contours, simplified, added to contours. */
    public static void findContours(Mat src, ArrayList<MatOfPoint> contours, Mat hierarchy) {
        List<MatOfPoint> found = new ArrayList<>();
        Imgproc.findContours(src, found, hierarchy, Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);
        for (MatOfPoint contour : found) {
            contours.add(new MatOfPoint(contour));
            contour.release();
        }
    }

    /** Convex hull indices into hull. */
    public static void convexHullIndices(MatOfPoint contour, MatOfPoint2f hull) {
        MatOfInt indices = new MatOfInt();
        Imgproc.convexHull(contour, indices);
        indices.copyTo(hull);
        indices.release();
    }

    /** Median pixel value of a single-channel 8-bit image. */
    public static double median(Mat gray) {
        byte[] pixels = new byte[(int) gray.total()];
        gray.get(0, 0, pixels);
        int[] counts = new int[256];
        for (byte p : pixels) counts[p & 0xFF]++;
        int seen = 0, median = 0;
        while (median < 255 && (seen += counts[median]) * 2 < pixels.length) median++;
        return median;
    }

    /** Fills mat's pixels from the start of data. */
    public static void putPixels(Mat mat, byte[] data) {
        mat.put(0, 0, Arrays.copyOf(data, (int) mat.total() * mat.channels()));
    }
}
