/* Stand-in for a CameraX or Play services callback interface. */
package listeners;

public interface FailureListener {
    void onError(Exception error);
}
