package app.guard;

public class GuardedRunner {
    public ThreadLocal guard;
}
