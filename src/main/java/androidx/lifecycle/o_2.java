// Stands for androidx.lifecycle.LifecycleCoroutineScopeImpl: a coroutine scope that is cancelled when
// its lifecycle is destroyed (the real scope does the work).
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class o_2 implements CoroutineScope {
    public final v_2 lifecycle;
    public final LifecycleCoroutineScopeImpl scope;

    public o_2(v_2 lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.scope = new LifecycleCoroutineScopeImpl(lifecycle.lifecycle, coroutineContext);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
