/* Stand-in for the ML Kit document scanner client, which no registry serves: the log event builder. */
package d3;

public final class b_2 {
    public Object Y;
}
