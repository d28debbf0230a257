/* Stand-in for the ML Kit document scanner client, which no registry serves: the step that launches the scanner IntentSender. */
package h7;

import android.app.Activity;
import android.content.IntentSender;

public final class d_2 {
    public final int kind;
    public final Activity activity;
    public final Object scanner;

    public d_2(int kind, Object activity, Object scanner) {
        this.kind = kind;
        this.activity = (Activity) activity;
        this.scanner = scanner;
    }

    public void launch(IntentSender sender) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(sender, 20301, null, 0, 0, 0);
    }
}
