package unnamed;

/**
 * The set-up hooks BaseActivity calls in onCreate, in this order.
 */
public interface ViewSetup {
    /**
     * Implementations can count on the views being set up before the listeners and data.
     */
    void setupViews();

    void setupListeners();

    void setupData();

    void observeData();
}
