// Stand-in for Play services measurement's flag registry (not served): the default flag X25519Helper reads.
package unnamed;

public final class FlagRegistry {
    public static final FlagEntry DEFAULT_FLAG = new FlagEntry(Boolean.FALSE);

    private FlagRegistry() {
    }
}
