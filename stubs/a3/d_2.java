/* Stand-in for the ML Kit document scanner client, which no registry serves: a log event. */
package a3;

public final class d_2 {
    public final Object builder;

    public d_2(Object builder) {
        this.builder = builder;
    }
}
