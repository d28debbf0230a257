/* Stand-in for the Logger.d of CameraX under its short name. */
package c4;

public final class n_2 {
    private n_2() {}

    public static void a(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
