package proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.xc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zb;

public final class ScanOptions extends zb {
    private static final ScanOptions DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private int mode = 1;

    static {
        ScanOptions defaultInstance = new ScanOptions();
        DEFAULT_INSTANCE = defaultInstance;
        zb.d(ScanOptions.class, defaultInstance);
    }

    public static ScanOptionsBuilder newBuilder() {
        return (ScanOptionsBuilder) DEFAULT_INSTANCE.k();
    }

    public static void setMode(ScanOptions scanOptions) {
        scanOptions.mode = 1;
        scanOptions.bitField |= 1;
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
                return new ScanOptions();
            case 4:
                return new ScanOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
