/* Stand-in for an adapter that lets a mapping function serve where an AsyncFunction is expected. */
package adapter;

public final class FunctionAdapter {
    public final Object function;

    public FunctionAdapter(Object function) {
        this.function = function;
    }
}
