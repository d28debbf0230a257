/*
 * Final checked ScannerException subtype holding only the message given to it.
 */
package app.quad;

public final class ScanFailureException extends ScannerException {
    public ScanFailureException(String message) {
        super(message);
    }
}
