/* Stand-in for the ML Kit document scanner client, which no registry serves: failure reasons. */
package d4;

public enum kc {
    LOW_MEMORY,
    GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD,
    UNKNOWN_ERROR
}
