// Stand-in for Play services measurement's shared flag defaults (not served): the flag currently in force.
package unnamed;

public final class FlagDefaults {
    public static final FlagDefaults SHARED = new FlagDefaults();

    private volatile FlagEntry current = FlagRegistry.DEFAULT_FLAG;

    public FlagEntry current() {
        return current;
    }
}
