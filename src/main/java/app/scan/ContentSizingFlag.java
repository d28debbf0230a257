/*
 * Reports whether the host app's manifest meta-data turns on content sizing, and defaults to
 * false.
 */
package app.scan;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;

/**
 * Reads `io.flutter.embedding.android.EnableContentSizing` from the host
 * app's `<application>` `<meta-data>`.
 */
public abstract class ContentSizingFlag {
public static boolean isContentSizingEnabled(Context context) {
        BaseBundle metaData = null;
        Context app = context.getApplicationContext();
        try {
            // Flag 128 is PackageManager.GET_META_DATA, without which metaData stays null; a
            // lookup failure is logged and also yields false.
            metaData = app.getPackageManager().getApplicationInfo(app.getPackageName(), 128).metaData;
        } catch (PackageManager.NameNotFoundException e) { Log.e("ContentSizingFlag", "Could not get metadata", e); }
        return metaData != null ? metaData.getBoolean("io.flutter.embedding.android.EnableContentSizing", false) : false;
    }
}
