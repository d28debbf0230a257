package i6;

public class v_2 {
    public static <T> T c(Object... args) { throw new UnsupportedOperationException(); }
}
