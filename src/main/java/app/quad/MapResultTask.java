package app.quad;

import java.util.Map;

import channel.MethodResult;

public final class MapResultTask implements Runnable {
    public final int kind;
    public final MethodResult callback;
    public final Object result;

    public MapResultTask(MethodResult callback, Map result, int kind) {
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
