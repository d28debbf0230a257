/* Stand-in for the Flutter embedding, which no registry serves: the engine's ActivityPluginBinding (a activity, c permission listeners, d activity-result listeners). */
package h;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashSet;

import registry.ActivityResultListener;

public final class r0_2 implements u5.b_2 {
    public final Object a;
    public final HashSet c = new HashSet();
    public final HashSet d = new HashSet();

    public r0_2(Activity activity) {
        this.a = activity;
    }

    /** addActivityResultListener */
    public void b(ActivityResultListener listener) {
        d.add(listener);
    }

    /** Hands a permission answer to the listeners until one claims it. */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (Object listener : new ArrayList(c)) {
            if (((x5.p_2) listener).b(requestCode, permissions, grantResults)) return true;
        }
        return false;
    }

    /** Hands an activity result to the listeners until one claims it. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (Object listener : new ArrayList(d)) {
            if (((ActivityResultListener) listener).onActivityResult(requestCode, resultCode, data)) return true;
        }
        return false;
    }
}
