package app.quad;

import android.content.Context;

import app.camera.CameraX;
import app.registry.CameraXRegistry;
import io.flutter.embedding.engine.renderer.SurfaceTextureRegistryEntry;
import io.flutter.plugin.common.MethodChannel;
import contexts.ContextLookup;
import runtime.ListenerWrapper;
import tasks.CompletionSource;
import tasks.Deferred;
import tasks.Outcome;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InitCallbackTask implements Function1 {
    public final int kind;
    public final Object channel, event, plugin;

    public InitCallbackTask(Object channel, Object event, Object plugin, int kind) {
        this.kind = kind; this.channel = channel; this.event = event; this.plugin = plugin;
    }

    @Override
    public final Object invoke(Object t) {
        switch (kind) {
            case 0: {
                            ListenerWrapper listenerWrapper = (ListenerWrapper) t;
                            MethodChannel.Result methodResult = (MethodChannel.Result) channel;
                            SurfaceTextureRegistryEntry textureEntry = (SurfaceTextureRegistryEntry) event;
                            DocLensPlugin scannerPlugin = (DocLensPlugin) plugin;
                            Object obj = listenerWrapper.value;
                            Throwable exceptionOf = ListenerWrapper.exceptionOf(obj);
                            if (exceptionOf == null) {
                                long textureId = ((Number) obj).longValue();
                                methodResult.success(Long.valueOf(textureId));
                            } else {
                                String errorCode;
                                if (exceptionOf instanceof ScanFailureException)
                                    errorCode = "permission_denied";
                                else if (exceptionOf instanceof CaptureException)
                                    errorCode = "unavailable";
                                else
                                    errorCode = "init_failed";
                                textureEntry.release();
                                scannerPlugin.cameraSession = null;
                                methodResult.error(errorCode, exceptionOf.getMessage(), null);
                            }
                            return Unit.INSTANCE;
                        }
            case 1: {
                            Unit unit = Unit.INSTANCE;
                            Throwable cause = (Throwable) t;
                            Outcome outcome = (Outcome) channel;
                            CompletionSource completionSource = (CompletionSource) plugin;
                            Deferred deferred = (Deferred) event;
                            if (cause != null) {
                                    if (cause instanceof CancellationException)
                                        deferred.cancel((CancellationException) cause);
                                    else
                                        deferred.fail(cause);
                            } else {
                                    completionSource.set(outcome.value());
                                    deferred.complete(unit);
                            }
                            return unit;
                        }
            default: {
                            CameraXRegistry cameraXRegistry = (CameraXRegistry) channel;
                            CameraX cameraX = (CameraX) event;
                            Context context = (Context) plugin;
                            Void result = (Void) t;
                            cameraXRegistry.register(cameraX, ContextLookup.resolve(context));
	                    return result;
                        }
        }
    }
}
