// Stand-in for the measurement library's sampled value store (not served): the keys of one kept
// value, its count and its start time.
package unnamed;

public final class SampledValueStore {
    public final PersistedConfig config;
    public final String startKey;
    public final String countKey;
    public final String valueKey;

    public SampledValueStore(PersistedConfig config, String name) {
        this.config = config;
        this.startKey = name + ":start";
        this.countKey = name + ":count";
        this.valueKey = name + ":value";
    }

    public void reset() {
        config.verifyState();
        config.getPreferences().edit()
                .remove(countKey)
                .remove(valueKey)
                .putLong(startKey, System.currentTimeMillis())
                .apply();
    }
}
