package imaging;

import java.io.Closeable;

/** Closes a stream after a failure, keeping the first failure. */
public final class Closeables {
    private Closeables() {}

    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable e) {
            cause.addSuppressed(e);
        }
    }
}
