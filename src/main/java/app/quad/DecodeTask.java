package app.quad;

import android.os.Handler;

import io.flutter.plugin.common.MethodChannel;
import app.scan.DocumentImage;

public final class DecodeTask implements Runnable {
    public final String source;
    public final int widthHint, heightHint;
    public final DocLensPlugin plugin;
    public final MethodChannel.Result callback;

    public DecodeTask(String source, int widthHint, int heightHint, DocLensPlugin plugin, MethodChannel.Result callback) {
        this.source = source; this.widthHint = widthHint; this.heightHint = heightHint; this.plugin = plugin; this.callback = callback;
    }

    @Override
    public final void run() {
        String source = this.source;
        int widthHint = this.widthHint;
        int heightHint = this.heightHint;
        DocLensPlugin plugin = this.plugin;
        Handler mainHandler = plugin.mainHandler;
        MethodChannel.Result callback = this.callback;
            try {
                String result = DocumentImage.rotateImageFile(widthHint, heightHint, source);
                mainHandler.post(new StringResultTask(callback, result, 0));
	    } catch (Exception e) {
                mainHandler.post(new ErrorTask(callback, e, 1));
	    }
    }
}
