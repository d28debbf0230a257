/* Stand-in for the ML Kit document scanner client, which no registry serves: the log event details. */
package b0;

public final class v_2 {
    public Object W;
}
