/*
 * Reads the EXIF orientation tag of the file at path and answers a new filtered bitmap drawn
 * through a matrix, for the three quarter turns and the two mirrorings. If the file can't be read
 * the input bitmap comes back unchanged.
 */
package app.scan;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/** Turns a decoded bitmap upright from the EXIF orientation of its file. */
public final class ExifRotator {
    private ExifRotator() {}

    /** Returns the bitmap itself when no turn or flip is needed. */
    public static Bitmap applyExifRotation(Bitmap bitmap, String path) {
        int orientation;
        try {
            // A file without the tag reads as normal and so reaches the default case.
            orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90: matrix.postRotate(90); break;
            case ExifInterface.ORIENTATION_ROTATE_180: matrix.postRotate(180); break;
            case ExifInterface.ORIENTATION_ROTATE_270: matrix.postRotate(270); break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: matrix.postScale(-1, 1); break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL: matrix.postScale(1, -1); break;
            // Normal, and any value not listed above, keeps the bitmap as it is.
            default: return bitmap;
        }
        // For 90 or 270 the width and height trade places, so 400x300 becomes 300x400. The source
        // bitmap is not recycled here.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
