/* Stand-in for androidx.activity's fully-drawn reporter, watching the decor view. */
package app.camera;

import android.app.Activity;
import android.view.ViewTreeObserver;

public final class ViewDrawDispatcher implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;

    public ViewDrawDispatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }

    @Override
    public void onDraw() {
    }
}
