package unnamed;

/**
 * The main dispatcher, loaded once.
 */
public final class DispatcherRegistry {
    /**
     * Loaded once, when this class is first initialized, then shared by every caller.
     */
    public static final MainDispatcher instance = MainDispatcher.load();

    private DispatcherRegistry() {
    }
}
