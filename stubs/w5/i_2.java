/* Stand-in for the Flutter embedding, which no registry serves: MethodChannel.Result (a error, b notImplemented, d success). */
package w5;

public interface i_2 extends channel.MethodResult {
    void a(String code, String message, Object details);

    void b();

    void d(Object value);

    @Override
    default void success(Object value) {
        d(value);
    }

    @Override
    default void error(String code, String message, Object details) {
        a(code, message, details);
    }
}
