// Stand-in for the measurement library's flag state (not served): the current value.
package unnamed;

public final class FlagState {
    public volatile long value;

    public long getValue() {
        return value;
    }
}
