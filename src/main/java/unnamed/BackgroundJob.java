package unnamed;

/** A job run off the main thread; onComplete runs on the handler's thread once the work is done. */
public interface BackgroundJob {
    default void onComplete() {
    }
}
