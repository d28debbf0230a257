package app.encoding;
import app.vision.StringFormat;
import app.scan.*;

public interface ThrowingBiConsumer {
    void accept(Object first, Object second);
}
