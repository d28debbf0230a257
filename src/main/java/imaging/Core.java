package imaging;

/** Statistics of a single-channel 8-bit image; a[0] holds its median. */
public final class Core {
    public final double[] a;

    private Core(double[] a) {
        this.a = a;
    }

    /** Median pixel value. */
    public static Core b(org.opencv.core.Mat gray) {
        byte[] pixels = new byte[(int) gray.total()];
        gray.get(0, 0, pixels);
        int[] counts = new int[256];
        for (byte p : pixels) counts[p & 0xFF]++;
        int seen = 0, median = 0;
        while (median < 255 && (seen += counts[median]) * 2 < pixels.length) median++;
        return new Core(new double[]{median});
    }
}
