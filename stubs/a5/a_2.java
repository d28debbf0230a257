/* Stand-in for the ML Kit document scanner client, which no registry serves: the scanner callbacks binder. */
package a5;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class a_2 extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
