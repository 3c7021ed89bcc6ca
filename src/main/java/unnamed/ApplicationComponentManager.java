/*
 * Defers building the component until the first generatedComponent call, then hands that one
 * instance to every caller.
 */
package unnamed;

/**
 * Holds the application component, built once by its supplier.
 */
public final class ApplicationComponentManager implements GeneratedComponentManager<Object> {
    private final ComponentSupplier supplier;
    private volatile Object component;

    public ApplicationComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking: volatile makes a component written by one thread visible to
        // others, and the second check inside the lock stops two racing first calls from each
        // calling supplier.get.
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
