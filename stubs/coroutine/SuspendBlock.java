/* Stand-in for Kotlin's ContinuationImpl. */
package coroutine;

public abstract class SuspendBlock {
    public final continuation.Resumable completion;

    public SuspendBlock(continuation.Resumable completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
