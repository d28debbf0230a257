/* Stand-in for the ML Kit document scanner client, which no registry serves: log event types. */
package d4;

public enum lc {
    ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE
}
