/* Stand-in for the ML Kit document scanner client, which no registry serves: the scanner log details. */
package d4;

public final class sd {
    public final Object details;

    public sd(Object details) {
        this.details = details;
    }
}
