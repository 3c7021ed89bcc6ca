// Stand-in for the Mobile Ads SDK's flag reader (not served): reads FlagStore.
package unnamed;

public final class FlagConfig {
    public static final FlagConfig instance = new FlagConfig();

    public final Reader reader = new Reader();

    public static final class Reader {
        public Object read(Flag flag) {
            Object value = FlagStore.INSTANCE.values.get(flag);
            return value != null ? value : flag.defaultValue;
        }
    }
}
