package unnamed;

/** Handles an item of work handed over by a queue. */
public interface WorkHandler {
    /**
     * The item arrives as Object, so an implementation casts it to the type it expects.
     */
    void handle(Object item);
}
