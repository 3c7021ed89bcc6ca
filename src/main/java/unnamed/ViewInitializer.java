package unnamed;

/**
 * The set-up steps a binding fragment or dialog runs once its view exists, in this order: views,
 * data, listeners, observers. Each is empty unless a base or subclass fills it.
 */
public interface ViewInitializer {
    /**
     * The defaults do nothing, so a subclass overrides only the steps it needs.
     */
    default void initViews() {
    }

    default void initData() {
    }

    default void initListeners() {
    }

    default void initObservers() {
    }
}
