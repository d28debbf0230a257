/* Stand-in for Kotlin Function1 objects by kind: 3 sends a plug-in event, 14 initializes CameraX, others complete a completer. */
package functions;

public class ArgCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ArgCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 3: {
                app.quad.DocLensPlugin plugin = (app.quad.DocLensPlugin) target;
                plugin.mainHandler.post(() -> {
                    io.flutter.plugin.common.EventChannel.EventSink sink = plugin.eventStreamHandler.sink;
                    if (sink != null) sink.success(value);
                });
                return null;
            }
            case 14: {
                ((app.camera.CameraX) target).core = new app.vision.CameraXCore();
                app.async.FutureChain ready = new app.async.FutureChain();
                ready.future.complete(null);
                return ready;
            }
            default:
                return ((completer.FutureCompleter) target).set(value);
        }
    }
}
