/* Stand-in for a CameraX orientation-listener session: listener, entries and last value under a lock; compile-only: no job reaches it. */
package cameracore;

public class ListenerSession {
    public Object lock = new Object();
    public android.view.OrientationEventListener listener;
    public java.util.Map entries;
    public static Object lastValue;
}
