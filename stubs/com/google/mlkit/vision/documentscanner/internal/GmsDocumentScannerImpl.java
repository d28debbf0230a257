/* Stand-in for the ML Kit document scanner client, which no registry serves: the scanner client. */
package com.google.mlkit.vision.documentscanner.internal;

import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions;

public final class GmsDocumentScannerImpl {
    public static boolean initialized;
    public static int nextRequestCode;

    public final GmsDocumentScannerOptions options;
    public final Object setupOptions;
    public final Object eventDetails;
    public final EventLogger eventLogger = new EventLogger();

    public GmsDocumentScannerImpl(GmsDocumentScannerOptions options) {
        this.options = options;
        this.setupOptions = options;
        this.eventDetails = options;
    }

    /** Logs a failed start. */
    public void logFailure(FailureReason reason, long elapsedRealtime, long currentTimeMillis) {
        eventLogger.log(reason, null);
    }

    /** The scanner event log. */
    public static final class EventLogger {
        public void log(Object event, LogEventType type) {
            android.util.Log.d("GmsDocumentScannerImpl", "event " + (type != null ? type : event));
        }
    }
}
