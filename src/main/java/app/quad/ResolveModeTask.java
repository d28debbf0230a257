package app.quad;

import android.util.Log;

import camerastate.ModeHolder;
import camerastate.ResultCallback;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import app.scan.Preconditions;
import resolver.ModeResolver;
import session.ModeFlag;
import session.ModeSettings;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResolveModeTask implements Function0 {
    public final int kind;
    public final Object first, second, third;

    public ResolveModeTask(Object first, Object second, Object third, int kind) {
        this.kind = kind; this.first = first; this.second = second; this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                            ((DocLensPlugin) first).startCamera((MethodCall) second, (MethodChannel.Result) third);
	                        return Unit.INSTANCE;
	                    }
            default: {
                            ModeHolder modeHolder = (ModeHolder) first;
                            ModeResolver modeResolver = (ModeResolver) second;
                            ResultCallback resultCallback = (ResultCallback) third;
                            ModeFlag modeFlag = (ModeFlag) modeHolder.enabled.getValue();
                            ModeSettings modeSettings = modeFlag.isEnabled() ? (ModeSettings) modeHolder.settings.getValue() : null;
                            // Falls back to mode 0 when no settings are enabled.
                            int modeIfEnabled;
                            if (modeSettings != null) {
                                modeIfEnabled = modeSettings.mode;
                                if (modeIfEnabled == 1) {
                                    modeIfEnabled = 1;
                                } else if (modeIfEnabled != 0) {
                                    if (modeIfEnabled == 0 || modeIfEnabled == 1) {
                                        Log.e("", "Custom operating mode " + modeIfEnabled + " conflicts with standard modes");
                                        Preconditions.typeError("kotlin.Unit");
                                        return null;
                                    }
                                } else {
                                    modeIfEnabled = 0;
                                }
                            } else {
                                modeIfEnabled = 0;
                            }
                            return modeResolver.resolve(modeIfEnabled, modeSettings, false, resultCallback, null, (Map) modeHolder.parameters.getValue(), (Map) modeHolder.extraParameters.getValue());
                        }
        }
    }
}
