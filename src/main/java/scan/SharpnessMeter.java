/*
 * Bounds and pixel values are taken as given: luma must hold width × height bytes in rows of
 * exactly width, and the box edges are fractions of the frame.
 */
package scan;

/** Variance of the 4-neighbour Laplacian of the luma inside a normalized box. */
public final class SharpnessMeter {
    private SharpnessMeter() {}

    public static double measure(byte[] luma, int width, int height, float left, float top, float right, float bottom) {
        // The box is kept one pixel inside the frame so all four neighbours of a visited pixel
        // stay in the array; left 0.2 of width 320 starts at x 64.
        int x0 = Math.max(1, (int) (left * width)), x1 = Math.min(width - 1, (int) (right * width));
        int y0 = Math.max(1, (int) (top * height)), y1 = Math.min(height - 1, (int) (bottom * height));
        double sum = 0, sumSquares = 0;
        long count = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                int i = y * width + x;
                // & 0xFF reads the signed bytes as 0..255, so each Laplacian lies in -1020..1020.
                int laplacian = (luma[i - 1] & 0xFF) + (luma[i + 1] & 0xFF) + (luma[i - width] & 0xFF) + (luma[i + width] & 0xFF) - 4 * (luma[i] & 0xFF);
                sum += laplacian;
                sumSquares += (double) laplacian * laplacian;
                count++;
            }
        }
        // An empty or inverted box visits no pixel and scores 0 instead of dividing by zero.
        if (count == 0) return 0.0;
        double mean = sum / count;
        // Variance as the mean of squares minus the squared mean; a flat area scores 0.
        return sumSquares / count - mean * mean;
    }
}
