package app.quad;

import android.os.Handler;

import io.flutter.plugin.common.MethodChannel;
import app.scan.DocumentImage;

public final class DecodeTask implements Runnable {
    public final String imagePath;
    public final int quarterTurns, jpegQuality;
    public final DocLensPlugin plugin;
    public final MethodChannel.Result callback;

    public DecodeTask(String imagePath, int quarterTurns, int jpegQuality, DocLensPlugin plugin, MethodChannel.Result callback) {
        this.imagePath = imagePath; this.quarterTurns = quarterTurns; this.jpegQuality = jpegQuality; this.plugin = plugin; this.callback = callback;
    }

    @Override
    public final void run() {
        String imagePath = this.imagePath;
        int quarterTurns = this.quarterTurns;
        int jpegQuality = this.jpegQuality;
        DocLensPlugin plugin = this.plugin;
        Handler mainHandler = plugin.mainHandler;
        MethodChannel.Result callback = this.callback;
            try {
                String result = DocumentImage.rotateImageFile(quarterTurns, jpegQuality, imagePath);
                mainHandler.post(new StringResultTask(callback, result, 0));
	    } catch (Exception e) {
                mainHandler.post(new ErrorTask(callback, e, 1));
	    }
    }
}
