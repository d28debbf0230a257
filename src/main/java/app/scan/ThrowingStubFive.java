/*
 * Singleton ThrowingBiConsumer whose accept always throws the exception that
 * StringFormat.unsupported builds from the first argument, and ignores the second.
 */
package app.scan;

import app.encoding.ThrowingBiConsumer;
import app.vision.StringFormat;

public final class ThrowingStubFive implements ThrowingBiConsumer {
    public static final ThrowingStubFive INSTANCE = new ThrowingStubFive();

    static {
        // Class initialisation passes StringFormat.describe a value built by four nested rounds of
        // annotate and withField around Tag(1), using field numbers 2, 3, 4 and 5 from the inside
        // out.
        StringFormat.describe(StringFormat.annotate(TagAnnotation.class,
                StringFormat.withField(StringFormat.annotate(TagAnnotation.class,
                StringFormat.withField(StringFormat.annotate(TagAnnotation.class, StringFormat.withField(StringFormat.annotate(TagAnnotation.class, StringFormat.withField(StringFormat.annotate(TagAnnotation.class, new Tag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw StringFormat.unsupported(first);
    }
}
