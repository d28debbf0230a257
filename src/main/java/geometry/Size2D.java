package geometry;

import org.opencv.core.Size;

/** An OpenCV size. */
public final class Size2D extends Size {
    public Size2D(double width, double height) {
        super(width, height);
    }
}
