package app.quad;

import channel.MethodResult;

public final class StringResultTask implements Runnable {
    public final int kind;
    public final MethodResult callback;
    public final String text;

    public StringResultTask(MethodResult callback, String text, int kind) {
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
