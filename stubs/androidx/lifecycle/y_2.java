package androidx.lifecycle;

public class y_2 {
    public y_2(Object... args) { }
    public static <T> T a(Object... args) { throw new UnsupportedOperationException(); }
}
