/* Stand-in for the ML Kit document scanner client, which no registry serves: its one-time setup. */
package com.google.mlkit.vision.documentscanner.internal;

import android.content.Context;

public final class ScannerSetup {
    private ScannerSetup() {}

    public static void initialize(Context context, Object options) {
    }
}
