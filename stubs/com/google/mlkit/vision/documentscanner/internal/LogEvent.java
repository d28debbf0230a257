/* Stand-in for the ML Kit document scanner client, which no registry serves: a log event. */
package com.google.mlkit.vision.documentscanner.internal;

public final class LogEvent {
    public final Object builder;

    public LogEvent(Object builder) {
        this.builder = builder;
    }
}
