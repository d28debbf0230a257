package i6;

public class l_2 {
    public static <T> T c(Object... args) { throw new UnsupportedOperationException(); }
}
