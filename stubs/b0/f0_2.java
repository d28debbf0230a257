package b0;

public class f0_2 {
    public f0_2(Object... args) { }
    public static Object a;
}
