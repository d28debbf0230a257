/*
 * Extends Exception, so every subclass must be declared or caught by callers.
 */
package app.quad;

/** Common base of the scanner's checked exceptions. */
public abstract class ScannerException extends Exception {
    public ScannerException(String message) {
        super(message);
    }
}
