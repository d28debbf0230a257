package proto;

public class ScanMode {
    public static Object INSTANCE;
}
