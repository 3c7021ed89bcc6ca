/*
 * Picks the shared DelaySource once, at class load. It uses the main dispatcher when the
 * kotlinx.coroutines.main.delay flag is set and that dispatcher is a DelaySource, and
 * DefaultDispatcher.DEFAULT otherwise.
 */
package unnamed;

public final class DispatcherHolder
{
    public static final DelaySource dispatcher;

    static
    {
        DelaySource coroutineDispatcher;
        // The flag defaults to false, so when it is unset the main dispatcher is never consulted.
        if (DelayFlags.readFlag("kotlinx.coroutines.main.delay", false))
        {
            MainDispatcher mainDispatcher = DispatcherRegistry.instance;
            mainDispatcher.checkMissing();
            if (mainDispatcher instanceof DelaySource)
            {
                coroutineDispatcher = (DelaySource) mainDispatcher;
            }
            else
            {
                coroutineDispatcher = DefaultDispatcher.DEFAULT;
            }
        }
        else
        {
            coroutineDispatcher = DefaultDispatcher.DEFAULT;
        }
        dispatcher = coroutineDispatcher;
    }
}
