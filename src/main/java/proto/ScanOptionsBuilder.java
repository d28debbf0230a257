package proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ub;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zb;

public final class ScanOptionsBuilder extends ub {
    public ScanOptionsBuilder(zb other) {
        super(other);
    }
}
