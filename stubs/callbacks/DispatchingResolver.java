/* Stand-in for a CallbackToFutureAdapter.Resolver picked by kind; compile-only: no job reaches it. */
package callbacks;

public class DispatchingResolver {
    public DispatchingResolver(Object... args) { }
}
