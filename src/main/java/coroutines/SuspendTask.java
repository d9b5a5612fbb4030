// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated name in the build): a suspend
// lambda with a receiver (arity 2), started by kotlinx.coroutines through create and invokeSuspend.
package coroutines;

import continuation.Completion;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendTask extends SuspendLambda implements Completion {
    protected SuspendTask(Completion completion) {
        super(2, completion);
    }

    public abstract Completion create(Object value, Completion completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, Completion.of((Continuation<Object>) completion));
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
