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
    public final int rotation;
    public final String format, options;
    public final DocLensPlugin plugin;
    public final MethodChannel.Result callback;

    public CropDecodeTask(Map corners, String imagePath, int rotation, String format, String options, DocLensPlugin plugin, MethodChannel.Result callback) {
        this.corners = corners; this.imagePath = imagePath; this.rotation = rotation; this.format = format; this.options = options; this.plugin = plugin; this.callback = callback;
    }

    @Override
    public final void run() {
        Map corners = this.corners;
        String imagePath = this.imagePath;
        int rotation = this.rotation;
        String format = this.format;
        String options = this.options;
        DocLensPlugin plugin = this.plugin;
        Handler mainHandler = plugin.mainHandler;
        MethodChannel.Result callback = this.callback;
            try {
                Quad quad = new Quad(PointMaps.readPoint("topLeft", corners), PointMaps.readPoint("topRight", corners), PointMaps.readPoint("bottomRight", corners), PointMaps.readPoint("bottomLeft", corners));
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                if (bitmap == null)
                    throw new DecodeException("Decode failed: ".concat(imagePath));
                Bitmap decoded = ExifRotator.applyExifRotation(bitmap, imagePath);
                String result;
                try {
                    result = DocumentImage.cropAndEnhance(decoded, quad, rotation, format, options);
                } finally {
                    if (decoded != bitmap)
                        decoded.recycle();
                    bitmap.recycle();
                }
                mainHandler.post(new StringResultTask(callback, result, 1));
	    } catch (Exception e) {
                mainHandler.post(new ErrorTask(callback, e, 2));
	    }
    }
}
