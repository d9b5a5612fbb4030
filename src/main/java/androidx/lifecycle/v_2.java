// Stands for androidx.lifecycle.Lifecycle as the inlined lifecycleScope getter uses it: a is the
// reference that keeps the lifecycle's coroutine scope once it is made.
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

public final class v_2 {
    public final Lifecycle lifecycle;
    /** internalScopeRef. */
    public final AtomicReference<Object> a = new AtomicReference<>();

    public v_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
