// Stand-in for Play services' precondition checks (not served).
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T notNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T checkInitialized(T value) {
        if (value == null) {
            throw new IllegalStateException("Component not initialized");
        }
        return value;
    }
}
