/* Stand-in for a lifecycle camera registry key, matched by its id; compile-only: no job reaches it. */
package app.core;

public class SurfaceKey {
    public static Object id;
}
