/*
 * Singleton ThrowingBiConsumer whose accept always throws the exception that
 * StringFormat.unsupported builds from the first argument, and ignores the second.
 */
package app.scan;

import app.encoding.ThrowingBiConsumer;
import app.vision.StringFormat;

public final class ThrowingStubFour implements ThrowingBiConsumer {
    public static final ThrowingStubFour INSTANCE = new ThrowingStubFour();

    static {
        // Class initialisation passes StringFormat.describe a value nested through annotate and
        // withField, with Tag(1) innermost and field numbers 2 and 3.
        StringFormat.describe(StringFormat.annotate(TagAnnotation.class, StringFormat.withField(StringFormat.annotate(TagAnnotation.class, StringFormat.withField(StringFormat.annotate(TagAnnotation.class, new Tag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw StringFormat.unsupported(first);
    }
}
