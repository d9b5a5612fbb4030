// Stands for kotlin.coroutines.Continuation (obfuscated name in the build).
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Completion extends Continuation<Object> {
    /** The given continuation as a Completion, forwarding its context and result. */
    static Completion of(Continuation<Object> continuation) {
        if (continuation == null || continuation instanceof Completion) {
            return (Completion) continuation;
        }
        return new Completion() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
