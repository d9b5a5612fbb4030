// Stands for kotlinx.coroutines.Dispatchers.
package coroutines;

import kotlinx.coroutines.Dispatchers;

import scheduling.DefaultDispatcher;

public final class CoroutineDispatchers {
    /**
     * Created once at class load, so every caller shares this single wrapper around the default
     * dispatcher.
     */
    public static final DefaultDispatcher defaultDispatcher = new DefaultDispatcher(Dispatchers.getDefault());

    private CoroutineDispatchers() {
    }
}
