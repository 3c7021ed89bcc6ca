package unnamed;

/** Receives an error with a message describing where it happened. */
public interface ErrorReporter {
    void reportError(Throwable error, String message);
}
