package app.quad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import io.flutter.plugin.common.MethodChannel;
import app.scan.DocumentImage;
import app.scan.ExifRotator;
import app.scan.PointMaps;

import java.util.Map;

public final class CropDecodeTask implements Runnable {
    public final Map corners;
    public final String imagePath;
    public final int jpegQuality;
    public final String mode, orientation;
    public final DocLensPlugin plugin;
    public final MethodChannel.Result callback;

    public CropDecodeTask(Map corners, String imagePath, int jpegQuality, String mode, String orientation, DocLensPlugin plugin, MethodChannel.Result callback) {
        this.corners = corners; this.imagePath = imagePath; this.jpegQuality = jpegQuality; this.mode = mode; this.orientation = orientation; this.plugin = plugin; this.callback = callback;
    }

    @Override
    public final void run() {
        Map corners = this.corners;
        String imagePath = this.imagePath;
        int jpegQuality = this.jpegQuality;
        String mode = this.mode;
        String orientation = this.orientation;
        DocLensPlugin plugin = this.plugin;
        Handler mainHandler = plugin.mainHandler;
        MethodChannel.Result callback = this.callback;
            try {
                Quad quad = new Quad(PointMaps.readPoint("topLeft", corners), PointMaps.readPoint("topRight", corners), PointMaps.readPoint("bottomRight", corners), PointMaps.readPoint("bottomLeft", corners));
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                if (bitmap == null)
                    throw new DecodeException("Decode failed: ".concat(imagePath));
                Bitmap oriented = ExifRotator.applyExifRotation(bitmap, imagePath);
                String result;
                try {
                    result = DocumentImage.cropAndEnhance(oriented, quad, jpegQuality, mode, orientation);
                } finally {
                    if (oriented != bitmap)
                        oriented.recycle();
                    bitmap.recycle();
                }
                mainHandler.post(new StringResultTask(callback, result, 1));
	    } catch (Exception e) {
                mainHandler.post(new ErrorTask(callback, e, 2));
	    }
    }
}
