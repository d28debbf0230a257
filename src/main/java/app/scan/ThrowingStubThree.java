/*
 * Singleton ThrowingBiConsumer whose accept always throws the exception that
 * StringFormat.unsupported builds from the first argument, and ignores the second.
 */
package app.scan;

import app.encoding.ThrowingBiConsumer;
import app.vision.StringFormat;

public final class ThrowingStubThree implements ThrowingBiConsumer {
    public static final ThrowingStubThree INSTANCE = new ThrowingStubThree();

    static {
        // Class initialisation passes StringFormat.describe Tag(1) wrapped once by annotate and
        // withField with field number 2.
        StringFormat.describe(StringFormat.annotate(TagAnnotation.class, StringFormat.withField(StringFormat.annotate(TagAnnotation.class, new Tag(1)), 2)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw StringFormat.unsupported(first);
    }
}
