/*
 * A continuation that stores the resumed value and sets the state flag, then re-enters
 * SuspendCalls.invoke with itself to continue the call.
 */
package app.vision;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import scan.SuspendCalls;

public final class ResultContinuation extends ContinuationImpl {
    public int state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Set the sign bit of the state to flag a resumed call.
        state = state | 0x80000000;
        return SuspendCalls.invoke(null, 0L, this);
    }

    public ResultContinuation(Continuation completion) {
        super(completion);
    }
}
