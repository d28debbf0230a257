package app.quad;

import java.util.Map;

import io.flutter.plugin.common.MethodChannel;

public final class MapResultTask implements Runnable {
    public final int kind;
    public final MethodChannel.Result callback;
    public final Object result;

    public MapResultTask(MethodChannel.Result callback, Map result, int kind) {
        this.kind = kind; this.callback = callback; this.result = result;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                            callback.success(result);
	                    } break;
            case 1: {
                            callback.success(result);
	                    } break;
            default: {
                            callback.success(result);
                        } break;
        }
    }
}
