/* Stand-in for a runner whose thread-local guard marks a running task; compile-only: no job reaches it. */
package app.guard;

public class GuardedRunner {
    public ThreadLocal guard;
}
