package app.quad;

import android.os.Handler;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public final class ParseMapTask implements Runnable {
    public final int kind;
    public final String path;
    public final DocLensPlugin plugin;
    public final MethodChannel.Result callback;

    public ParseMapTask(String path, DocLensPlugin plugin, MethodChannel.Result callback, int kind) {
        this.kind = kind; this.path = path; this.plugin = plugin; this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                            String path = this.path;
	                        DocLensPlugin plugin = this.plugin;
	                        Handler mainHandler = plugin.mainHandler;
	                        MethodChannel.Result callback = this.callback;
	                            try {
	                                Map result = TextRecognition.recognizeText(path);
	                                mainHandler.post(new MapResultTask(callback, result, 0));
		                    } catch (Exception e) {
	                                mainHandler.post(new ErrorTask(callback, e, 0));
		                    }
	                    } break;
            default: {
                            String path = this.path;
	                        DocLensPlugin plugin = this.plugin;
	                        Handler mainHandler = plugin.mainHandler;
	                        MethodChannel.Result callback = this.callback;
	                            try {
	                                Map result = DocumentDetector.scanFile(path);
	                                mainHandler.post(new MapResultTask(callback, result, 1));
		                    } catch (Exception e) {
	                                mainHandler.post(new ErrorTask(callback, e, 3));
		                    }
                        } break;
        }
    }
}
