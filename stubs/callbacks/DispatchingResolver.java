package callbacks;

public class DispatchingResolver {
    public DispatchingResolver(Object... args) { }
}
