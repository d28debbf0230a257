/* Stand-in for an orientation reading in degrees; compile-only: no job reaches it. */
package capture;

public class OrientationInfo {
    public int degrees;
}
