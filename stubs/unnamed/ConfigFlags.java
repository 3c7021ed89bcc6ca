// Stand-in for the measurement library's config flags (not served): reads FlagRegistry.
package unnamed;

public final class ConfigFlags {
    public static final ConfigFlags INSTANCE = new ConfigFlags();

    public FlagState current() {
        return FlagRegistry.current;
    }
}
