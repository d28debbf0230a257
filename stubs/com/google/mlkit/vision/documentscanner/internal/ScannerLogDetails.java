/* Stand-in for the ML Kit document scanner client, which no registry serves: the scanner log details. */
package com.google.mlkit.vision.documentscanner.internal;

public final class ScannerLogDetails {
    public final Object details;

    public ScannerLogDetails(Object details) {
        this.details = details;
    }
}
