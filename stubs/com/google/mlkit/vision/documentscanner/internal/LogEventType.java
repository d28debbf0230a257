/* Stand-in for the ML Kit document scanner client, which no registry serves: log event types. */
package com.google.mlkit.vision.documentscanner.internal;

public enum LogEventType {
    ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE
}
