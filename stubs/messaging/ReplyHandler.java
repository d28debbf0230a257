/* Stand-in for a CameraX or Play services callback interface. */
package messaging;

public interface ReplyHandler {
    void onKeyEventResult(Object reply);
}
