package b0;

public class k1_2 {
    public static Object a;
    public float b;
}
