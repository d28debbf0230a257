/* Stand-in for Kotlin's Unit under a second name; compile-only: no job reaches it. */
package app.base;

public class Unit {
    public static final app.base.Unit INSTANCE = new app.base.Unit();
}
