package imaging;

import org.opencv.core.CvType;

/** OpenCV element types. */
public final class MatTypes {
    public static final int GRAY_8BIT = CvType.CV_8UC1;

    private MatTypes() {}
}
