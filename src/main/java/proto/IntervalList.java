package proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.fc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.je;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.wc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.xc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zb;

public final class IntervalList extends zb {
    private static final IntervalList DEFAULT_INSTANCE;
    private fc items = wc.X;

    static {
        IntervalList defaultInstance = new IntervalList();
        DEFAULT_INSTANCE = defaultInstance;
        zb.d(IntervalList.class, defaultInstance);
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object i(int operation, zb argument) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new xc(DEFAULT_INSTANCE, "", new Object[]{"", Interval.class});
            case 3:
                return new IntervalList();
            case 4:
                return new je(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
