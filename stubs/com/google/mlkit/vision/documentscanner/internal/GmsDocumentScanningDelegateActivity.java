/*
 * Stand-in for the ML Kit scanner activity, a host program that is not rebuilt: the host (the
 * example, or a test) answers its request with the pages.
 */
package com.google.mlkit.vision.documentscanner.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class GmsDocumentScanningDelegateActivity extends Activity {
    /** The intent for the scanner inside the services package. */
    public static Intent h(Context context, Intent intent) {
        return new Intent(intent);
    }
}
