package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holds the main dispatcher that kotlinx.coroutines loaded.
 */
public class Bundle2 {
    public final MainCoroutineDispatcher dispatcher;

    Bundle2(MainCoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
