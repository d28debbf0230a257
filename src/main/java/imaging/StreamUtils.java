package imaging;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stream copying. */
public final class StreamUtils {
    private StreamUtils() {}

    public static long copy(InputStream in, OutputStream out) throws IOException {
        return in.transferTo(out);
    }
}
