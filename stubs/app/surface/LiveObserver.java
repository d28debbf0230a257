/* Stand-in for CameraX's LiveData observer adapter; compile-only: no job reaches it. */
package app.surface;

public class LiveObserver {
}
