package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main dispatcher as the registry keeps it.
 */
public class MainDispatcher {
    public final MainCoroutineDispatcher dispatcher;

    MainDispatcher(MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Throws IllegalStateException when no main dispatcher is available on this platform. */
    public final void checkMissing() {
        // Called only for its side effect: a missing main dispatcher makes this throw.
        dispatcher.getImmediate();
    }

    /**
     * Reads Dispatchers.getMain once and keeps the result.
     */
    static MainDispatcher load() {
        return new MainDispatcher(Dispatchers.getMain());
    }
}
