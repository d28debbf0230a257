/* Stand-in for CameraX's UseCase. */
package app.camera;

public class UseCase {
}
