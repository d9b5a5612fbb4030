// Stands for kotlinx.coroutines.internal.MainDispatcherLoader: dispatcher is Dispatchers.Main, and
// its immediate is Dispatchers.Main.immediate.
package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    /**
     * Created once at class load; both dispatchers are fixed from then on.
     */
    public static final Main dispatcher = new Main(Dispatchers.getMain());

    private MainDispatcherHolder() {
    }

    public static final class Main {
        public final MainCoroutineDispatcher main;
        public final MainCoroutineDispatcher immediate;

        Main(MainCoroutineDispatcher main) {
            this.main = main;
            // Read once here. The immediate dispatcher runs a block in place when the caller is
            // already on the main thread, instead of posting it.
            this.immediate = main.getImmediate();
        }
    }
}
