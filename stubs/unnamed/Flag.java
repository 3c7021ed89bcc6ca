// Stand-in for one of the Mobile Ads SDK's internal flags (not served): a key and its default,
// which it puts into FlagStore when it is made.
package unnamed;

public final class Flag {
    public final String key;
    public final Object defaultValue;

    public Flag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        FlagStore.INSTANCE.values.put(this, defaultValue);
    }
}
