/* Stand-in for a key with an orientation offset and an inverted flag; compile-only: no job reaches it. */
package region;

public class MeteringRegion {
    public int offset;
    public boolean inverted;
}
