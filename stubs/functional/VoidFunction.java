/* Stand-in for a CameraX or Play services callback interface. */
package functional;

public interface VoidFunction {
    Void applyToVoid(Object value);
}
