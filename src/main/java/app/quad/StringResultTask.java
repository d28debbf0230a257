package app.quad;

import io.flutter.plugin.common.MethodChannel;

public final class StringResultTask implements Runnable {
    public final int kind;
    public final MethodChannel.Result callback;
    public final String text;

    public StringResultTask(MethodChannel.Result callback, String text, int kind) {
        this.kind = kind; this.callback = callback; this.text = text;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                            callback.success(text);
	                    } break;
            default: {
                            callback.success(text);
                        } break;
        }
    }
}
