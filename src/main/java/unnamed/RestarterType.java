package unnamed;

/**
 * What the restarter broadcast asks to restart, named in its "screen_lock_restarter" extra.
 */
public enum RestarterType {
    /**
     * The only value, so every restarter broadcast restarts the service.
     */
    SERVICE
}
