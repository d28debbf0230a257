package proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.xc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zb;

public final class ScanFrame extends zb {
    private static final ScanFrame DEFAULT_INSTANCE;
    private int bitField;
    private FrameDetail detail;
    private int index;

    static {
        ScanFrame defaultInstance = new ScanFrame();
        DEFAULT_INSTANCE = defaultInstance;
        zb.d(ScanFrame.class, defaultInstance);
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object i(int operation, zb argument) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new xc(DEFAULT_INSTANCE, "", new Object[]{"", "", ScanMode.INSTANCE, ""});
            case 3:
                return new ScanFrame();
            case 4:
                return new MeteringAction(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
