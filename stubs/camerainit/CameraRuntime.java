/* Stand-in for CameraX, which no registry serves: the CameraX runtime. */
package camerainit;

public class CameraRuntime {
}
