/* Stand-in for firebase-encoders' ObjectEncoder as ML Kit's shrunk encoders use it (encode always throws); compile-only: no job reaches it. */
package app.encoding;
import app.vision.StringFormat;
import app.scan.*;

public interface ThrowingBiConsumer {
    void accept(Object first, Object second);
}
