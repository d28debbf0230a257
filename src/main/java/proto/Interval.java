package proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.je;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.xc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zb;

public final class Interval extends zb {
    private static final Interval DEFAULT_INSTANCE;
    private int bitField;
    private long start;
    private long end;

    static {
        Interval defaultInstance = new Interval();
        DEFAULT_INSTANCE = defaultInstance;
        zb.d(Interval.class, defaultInstance);
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object i(int operation, zb argument) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new xc(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Interval();
            case 4:
                return new je(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
