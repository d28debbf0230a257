package h6;

public class e_2 {
    public e_2(Object... args) { }
}
