/* Stand-in for a CameraX or Play services callback interface. */
package listeners;

public interface SuccessListener {
    void accept(Object value);
}
