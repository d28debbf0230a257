/* Stand-in for Kotlin's Function0. */
package functions;

public interface Supplier {
    Object get();
}
