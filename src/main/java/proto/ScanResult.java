package proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.je;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.xc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zb;

public final class ScanResult extends zb {
    private static final ScanResult DEFAULT_INSTANCE;
    private int bitField;
    private int status = 0;
    private String label = "";
    private Object payload;

    static {
        ScanResult defaultInstance = new ScanResult();
        DEFAULT_INSTANCE = defaultInstance;
        zb.d(ScanResult.class, defaultInstance);
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object i(int operation, zb argument) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new xc(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", IntervalList.class});
            case 3:
                return new ScanResult();
            case 4:
                return new je(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
