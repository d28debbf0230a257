/* Stand-in for CameraX, which no registry serves: the CameraX runtime (one class, app.camera.CameraProvider, serves). */
package camerainit;

public class CameraRuntime extends app.camera.CameraProvider {
}
