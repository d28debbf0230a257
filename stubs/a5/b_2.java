/* Stand-in for the ML Kit document scanner client, which no registry serves: the scanner client (U options, W event details, X event logger, V setup options; Z set up once, a0 request codes). */
package a5;

public final class b_2 {
    public static boolean Z;
    public static int a0;

    public final z4.b_2 U;
    public final Object V;
    public final Object W;
    public final EventLog X = new EventLog();

    public b_2(z4.b_2 options) {
        this.U = options;
        this.V = options;
        this.W = options;
    }

    /** Logs a failed start. */
    public void b(d4.kc reason, long elapsedRealtime, long currentTimeMillis) {
        X.a(reason, null);
    }

    /** The scanner event log. */
    public static final class EventLog {
        public void a(Object event, d4.lc type) {
            android.util.Log.d("GmsDocumentScannerImpl", "event " + (type != null ? type : event));
        }
    }
}
