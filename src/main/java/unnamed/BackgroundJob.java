package unnamed;

/** A job whose onComplete runs on the handler's thread once the work is done. */
public interface BackgroundJob {
    /**
     * Empty by default, so a job overrides it only when it needs it.
     */
    default void onComplete() {
    }
}
