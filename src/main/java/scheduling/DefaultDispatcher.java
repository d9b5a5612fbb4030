// Stands for kotlinx.coroutines.scheduling.DefaultScheduler, the dispatcher behind Dispatchers.Default.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcher {
    public final CoroutineDispatcher dispatcher;

    public DefaultDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
