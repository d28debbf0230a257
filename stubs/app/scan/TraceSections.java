package app.scan;

public class TraceSections {
    public static <T> T sectionName(Object... args) { throw new UnsupportedOperationException(); }
}
