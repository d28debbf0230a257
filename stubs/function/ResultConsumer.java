/* Stand-in for a consumer callback (Java's Consumer under the name its callers use). */
package function;

public interface ResultConsumer {
    void accept(Object value);
}
