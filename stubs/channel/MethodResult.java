/* Stand-in for Flutter's MethodChannel.Result under its readable names. */
package channel;

public interface MethodResult {
    void success(Object value);

    void error(String code, String message, Object details);
}
