/* Stand-in for a CameraX or Play services callback interface. */
package cameraimpl;

public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderSource source);
}
