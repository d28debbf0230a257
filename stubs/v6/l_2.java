/* Stand-in for Kotlin's Function1 under its short name. */
package v6;

public interface l_2 {
    Object g(Object value);
}
