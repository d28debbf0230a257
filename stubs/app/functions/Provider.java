/* Stand-in for Kotlin's Function0 as ComponentActivity's lazy values use it (provide). */
package app.functions;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import app.back.ResultCollector;
import kotlin.Unit;
import app.checks.Equality;
import app.camera.*;

public interface Provider {
    Object provide();
}
