/* Stand-in for the step that launches the ML Kit document scanner's IntentSender. */
package documentscan;

import android.app.Activity;
import android.content.IntentSender;

public final class ScannerLauncher {
    public final int kind;
    public final Activity activity;
    public final Object scanner;

    public ScannerLauncher(int kind, Object activity, Object scanner) {
        this.kind = kind;
        this.activity = (Activity) activity;
        this.scanner = scanner;
    }

    public void launch(IntentSender sender) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(sender, 20301, null, 0, 0, 0);
    }
}
