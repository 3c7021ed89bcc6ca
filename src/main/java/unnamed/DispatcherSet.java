package unnamed;

/**
 * The dispatchers by role.
 */
public final class DispatcherSet {
    public static final Bundle2 main = DispatcherRegistry.instance;

    private DispatcherSet() {
    }
}
