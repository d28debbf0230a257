/* Stand-in for a lazily set CameraX value. */
package app.vision;

public class ValueSlot {
    public Object value;

    public boolean isSet() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }
}
