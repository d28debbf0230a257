/* Stand-in for the ML Kit document scanner client, which no registry serves: failure reasons. */
package com.google.mlkit.vision.documentscanner.internal;

public enum FailureReason {
    LOW_MEMORY,
    GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD,
    UNKNOWN_ERROR
}
