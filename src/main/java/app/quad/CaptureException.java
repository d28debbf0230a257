/*
 * Final checked ScannerException subtype holding only its constructor's message.
 */
package app.quad;

public final class CaptureException extends ScannerException {
    public CaptureException(String message) {
        super(message);
    }
}
