/* Stand-in for Play services, which no registry serves: ApiException with a status code. */
package app.scan;

public final class ApiException extends Exception {
    public ApiException(int status, String message) {
        super(status + ": " + message);
    }
}
