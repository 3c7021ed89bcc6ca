package unnamed;

/**
 * Injects the application.
 */
public interface AppInjector {
    /**
     * The other injectors take the object they fill; this one takes none.
     */
    void inject();
}
