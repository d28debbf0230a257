/* Stand-in for a listener registry that CallbackBinder registers wrapped listeners with; compile-only: no job reaches it. */
package app.registry;

public class CallbackRegistry {
    public static <T> T register(Object... args) { throw new UnsupportedOperationException(); }
}
