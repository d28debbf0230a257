/* Stand-in for listeners and functions merged into one class by kind: 9 success launches the scanner, 10 failure answers it, 18 and 19 map a camera future. */
package listeners;

public final class MergedListener {
    public final int kind;
    public final Object target;

    public MergedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onSuccess(Object value) {
        try {
            ((documentscan.ScannerLauncher) target).launch((android.content.IntentSender) value);
        } catch (Exception e) {
            onFailure(e);
        }
    }

    public void onFailure(Exception e) {
        new app.vision.CallbackDispatcher(9, kind == 9 ? ((documentscan.ScannerLauncher) target).scanner : target).onError(e);
    }

    public Object apply(Object value) {
        return ((kotlin.jvm.functions.Function1) target).invoke(value);
    }
}
