package proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.fc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.wc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.xc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zb;

public final class FrameList extends zb {
    private static final FrameList DEFAULT_INSTANCE;
    private fc items = wc.X;

    static {
        FrameList defaultInstance = new FrameList();
        DEFAULT_INSTANCE = defaultInstance;
        zb.d(FrameList.class, defaultInstance);
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object i(int operation, zb argument) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new xc(DEFAULT_INSTANCE, "", new Object[]{"", Frame.class});
            case 3:
                return new FrameList();
            case 4:
                return new MeteringAction(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
