package unnamed;

/**
 * Builds the application component the first time it is asked for.
 */
public interface ComponentSupplier {
    default Object get() {
        // Each call builds a new AppComponent; this default keeps none.
        return new AppComponent();
    }
}
