/* Stand-in for the ML Kit document scanner client, which no registry serves: the scanner callbacks binder. */
package com.google.mlkit.vision.documentscanner.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class DocumentScannerCallbacks extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
