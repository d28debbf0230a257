/* Stand-in for the ML Kit document scanner client, which no registry serves: the log event details. */
package com.google.mlkit.vision.documentscanner.internal;

public final class LogEventDetails {
    public Object details;
}
