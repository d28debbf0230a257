package cameracore;

public class ListenerSession {
    public Object lock = new Object();
    public android.view.OrientationEventListener listener;
    public java.util.Map entries;
    public static Object lastValue;
}
