// Stand-in for Play services measurement's flag registry (not served): the current flag state,
// and the default flag X25519Helper reads.
package unnamed;

public final class FlagRegistry {
    public static final FlagState current = new FlagState();
    public static final FlagEntry DEFAULT_FLAG = new FlagEntry(Boolean.FALSE);

    private FlagRegistry() {
    }
}
