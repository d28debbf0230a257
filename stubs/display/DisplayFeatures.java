/* Stand-in for androidx.window's WindowLayoutInfo (display features); compile-only: no job reaches it. */
package display;

public class DisplayFeatures {
}
