/* Stand-in for the ML Kit document scanner client, which no registry serves: the log event builder. */
package com.google.mlkit.vision.documentscanner.internal;

public final class LogEventBuilder {
    public Object scannerDetails;
}
