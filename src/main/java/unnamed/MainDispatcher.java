package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main dispatcher as the registry keeps it.
 */
public class MainDispatcher extends Bundle2 {
    MainDispatcher(MainCoroutineDispatcher dispatcher) {
        super(dispatcher);
    }

    /** Throws IllegalStateException when no main dispatcher is available on this platform. */
    public final void checkMissing() {
        dispatcher.getImmediate();
    }

    static MainDispatcher load() {
        return new MainDispatcher(Dispatchers.getMain());
    }
}
