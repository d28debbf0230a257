/*
 * Checked scanner exception; scanFile raises it when a file cannot be decoded.
 */
package app.quad;

public final class DecodeException extends ScannerException {
    public DecodeException(String message) {
        super(message);
    }
}
