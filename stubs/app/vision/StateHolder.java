package app.vision;

public class StateHolder {
    public Object lock = new Object();
    public int state;
}
