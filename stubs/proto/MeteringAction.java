/* Stand-in for ML Kit's internal message builder, made by proto/*'s new-builder step; compile-only: no job reaches it. */
package proto;

public class MeteringAction {
    public MeteringAction(Object... args) { }
}
