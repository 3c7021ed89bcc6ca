// Stand-in for the measurement library's flag registry (not served): the current flag state.
package unnamed;

public final class FlagRegistry {
    public static final FlagState current = new FlagState();

    private FlagRegistry() {
    }
}
