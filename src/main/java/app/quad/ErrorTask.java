package app.quad;

import io.flutter.plugin.common.MethodChannel;

public final class ErrorTask implements Runnable {
    public final int kind;
    public final MethodChannel.Result callback;
    public final Exception error;

    public ErrorTask(MethodChannel.Result callback, Exception error, int kind) {
        this.kind = kind; this.callback = callback; this.error = error;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                            callback.error("capture_failed", error.getMessage(), null);
	                    } break;
            case 1: {
                            callback.error("capture_failed", error.getMessage(), null);
	                    } break;
            case 2: {
                            callback.error("capture_failed", error.getMessage(), null);
	                    } break;
            case 3: {
                            callback.error("capture_failed", error.getMessage(), null);
	                    } break;
            default: {
                            callback.error("capture_failed", error.getMessage(), null);
                        } break;
        }
    }
}
