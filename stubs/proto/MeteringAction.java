package proto;

public class MeteringAction {
    public MeteringAction(Object... args) { }
}
