package unnamed;

/**
 * Thrown by AutoDisposable.add before bindLifecycle has run.
 */
public final class LifecycleNotBoundException extends RuntimeException {
    /**
     * The message names the required order: bindLifecycle() first, then add().
     */
    public LifecycleNotBoundException() {
        super("add() called before bindLifecycle()");
    }
}
