package app.tasks;

public class ResultTask implements Runnable {
    public void run() { throw new UnsupportedOperationException(); }
    public ResultTask(Object... args) { }
}
