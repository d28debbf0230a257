package app.core;

public class ManagedExecutor {
    public Object lock = new Object();
    public java.util.concurrent.ExecutorService service;
}
