package imaging;

/** OpenCV's Mat under the short method names the detectors call. */
public class Mat extends org.opencv.core.Mat {
    public Mat() {
    }

    public Mat(int rows, int cols, int type) {
        super(rows, cols, type);
    }

    /** Columns. */
    public int c() {
        return cols();
    }

    /** Rows. */
    public int n() {
        return rows();
    }

    /** Channels. */
    public int a() {
        return channels();
    }

    /** Copies this into target. */
    public void e(org.opencv.core.Mat target) {
        copyTo(target);
    }

    /** Fills the pixels from the start of data. */
    public void j(byte[] data) {
        put(0, 0, java.util.Arrays.copyOf(data, (int) total() * channels()));
    }

    /** Frees the native pixels. */
    public void m() {
        release();
    }
}
