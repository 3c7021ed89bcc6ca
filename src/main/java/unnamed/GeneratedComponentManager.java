package unnamed;

/**
 * Implemented by each class that owns a component: the application, activities and the service.
 */
public interface GeneratedComponentManager<T> {
    /**
     * Returns the owner's component; callers cast it to the injector they need.
     */
    T generatedComponent();
}
