// Stands for androidx.lifecycle.LifecycleCoroutineScopeImpl$register$1: the body of register(), which
// observes the lifecycle (to cancel the scope on destroy) or cancels the scope at once if the
// lifecycle is already destroyed.
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class n_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final o_2 scope;

    public n_2(o_2 scope, Continuation<?> completion) {
        this.scope = scope;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Lifecycle lifecycle = scope.lifecycle.lifecycle;
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycle.addObserver(scope.scope);
        } else {
            JobKt.cancel(scope.getCoroutineContext(), null);
        }
        return Unit.INSTANCE;
    }
}
