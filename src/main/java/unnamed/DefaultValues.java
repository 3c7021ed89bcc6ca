package unnamed;

/**
 * Holds a zero constant and makes sure Defaults is initialized on first use.
 */
public final class DefaultValues {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // reading the field forces Defaults to initialize
        Defaults.Holder holder = Defaults.HOLDER;
    }
}
