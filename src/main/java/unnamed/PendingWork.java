package unnamed;

/** Work that waits to be run by a WorkHandler. */
public interface PendingWork {
    /**
     * Runs the work once the handler gets to it.
     */
    void execute();
}
