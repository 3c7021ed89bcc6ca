package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The delay source used when the main dispatcher is not opted into or can't delay: the shared
 * background dispatcher.
 */
public final class DefaultDispatcher implements DelaySource {
    /**
     * The one shared instance, wrapping Dispatchers.getDefault(); the private constructor allows
     * no other.
     */
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher(Dispatchers.getDefault());

    public final CoroutineDispatcher dispatcher;

    private DefaultDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
